/*
 * Saves downloaded events data on a background thread, then tells the rest of the app it is done.
 * The constructor raises GymConstants.isReadSchedulesAsyncRunning as soon as the task is created.
 * onPostExecute clears the flag and sends the read_schedules_async_completed broadcast.
 */
package com.syterel.com.android.migym.features.favorites.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.firebase.FirebaseController;

import java.lang.ref.WeakReference;
import java.util.List;

public class SaveEventsDataAsynchronously extends MiGymAsyncTask<String, Integer, String> {

    /**
     * A weak reference, so the task does not keep a finished screen alive.
     */
    private final WeakReference<Context> mContext;
    private final String apiResult;
    private final List<String> currentFavoriteGymIds;


    public SaveEventsDataAsynchronously(Context ctx, String stringContent, List<String> currentFavoriteGymIds){

        GymConstants.isReadSchedulesAsyncRunning = true;
        this.mContext = new WeakReference<>(ctx);
        this.apiResult = stringContent;
        this.currentFavoriteGymIds = currentFavoriteGymIds;
    }

    @Override
    protected String doInBackground(String s) {
        Context context = mContext.get();
        // If the context is gone, nothing is saved, but onPostExecute still clears the flag.
        if(context != null){
            try {
                MiGymRepository.getInstance(context).saveAllEventsData(apiResult, context, currentFavoriteGymIds);
            } catch (Exception ex){
                // Failures are recorded and swallowed, so onPostExecute runs and the completion
                // broadcast is still sent.
                FirebaseController.recordException(ex);
            }
        }
        // The result is the same whether or not the save succeeded.
        return "0";
    }

    @Override
    protected void onPostExecute(String result) {
        GymConstants.isReadSchedulesAsyncRunning = false;

        Context context = mContext.get();
        if (null != context) {
            // Sent only while the context is alive; receivers of this action learn that saving has
            // finished.
            Intent intent = new Intent("read_schedules_async_completed");
            BroadcastHelper.sendBroadcast(context, intent);
        }
    }

    @Override
    protected void onBackgroundError(Exception exception) {

    }
}
