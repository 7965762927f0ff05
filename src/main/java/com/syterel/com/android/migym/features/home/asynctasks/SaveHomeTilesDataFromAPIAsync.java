/*
 * Saves a home-tiles API response string to the repository off the main thread, then broadcasts a
 * completion intent so listeners can reload the tiles. A response whose text contains the failure
 * status marker is not saved, but the broadcast is still sent. The Context is held weakly so the
 * task does not keep it alive.
 */
package com.syterel.com.android.migym.features.home.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;

public class SaveHomeTilesDataFromAPIAsync extends MiGymAsyncTask<String, Integer, String> {

    private static final CharSequence API_REQUEST_FAILED_MESSAGE = "\"status_code\":\"API_RESPONSE_FAILED\"";
    private final WeakReference<Context> mContext;
    private final String apiResult;

    public SaveHomeTilesDataFromAPIAsync(Context context, String apiResultStr) {
        apiResult = apiResultStr;
        mContext = new WeakReference<>(context);
    }

    @Override
    protected void onBackgroundError(Exception e) {

    }

    @Override
    protected String doInBackground(String params) {
        try {
            // This is a plain substring test on the raw response text, so a response with the
            // marker anywhere in it is skipped.
            if (!apiResult.contains(API_REQUEST_FAILED_MESSAGE)) {
                MiGymRepository.getInstance(mContext.get()).saveHomeTilesData(apiResult);
            }
        } catch (Exception e) {
            FirebaseController.recordException(e);
            LogUtil.e(e.getMessage(), "");
        }
        // onPostExecute does not read this value, so the broadcast goes out whether the save
        // succeeded, was skipped or threw.
        return "0";
    }

    @Override
    protected void onPostExecute(String s) {
        Context context = mContext.get();
        // If the Context was collected before the task finished, no broadcast is sent.
        if (context != null) {
            Intent broadcastIntent = new Intent("read_hometiles_async_completed");
            BroadcastHelper.sendBroadcast(context, broadcastIntent);
        }
    }
}
