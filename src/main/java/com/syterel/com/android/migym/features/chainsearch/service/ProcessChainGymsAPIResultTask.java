/*
 * Saves a chain gyms API response through MiGymRepository and then announces that the save has
 * finished with a broadcast. The constructor captures the response text and the locale;
 * doInBackground hands both to saveAllChainGymsData, and onPostExecute sends the
 * save_chain_gyms_async_task_finished intent through BroadcastHelper if the Context is still
 * reachable.
 */
package com.syterel.com.android.migym.features.chainsearch.service;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.firebase.FirebaseController;

import java.lang.ref.WeakReference;

public class ProcessChainGymsAPIResultTask extends MiGymAsyncTask<String, Integer, String> {

    private final WeakReference<Context> mContext;
    private final String apiResult;
    private final String locale;

    /**
     * constructor for process chain gyms api task
     * @param context context
     * @param result http result
     * @param locale locale
     */
    public ProcessChainGymsAPIResultTask(final Context context, final String result, final String locale){
        this.mContext = new WeakReference<>(context);
        this.apiResult = result;
        this.locale = locale;
    }

    @Override
    protected String doInBackground(String params) {
        try {
            MiGymRepository.getInstance(mContext.get()).saveAllChainGymsData(apiResult,locale);
        } catch (Exception ex) {
            // The error is recorded and swallowed, so onPostExecute still sends the finished
            // broadcast after a failed save.
            FirebaseController.recordException(ex);
        }
        // Returns a fixed value; onPostExecute does not read its result.
        return "0";
    }

    @Override
    protected void onPostExecute(String result) {
        final Context context = mContext.get();
        // If the Context has been collected, no broadcast is sent.
        if (context != null)
            BroadcastHelper.sendBroadcast(context, new Intent("save_chain_gyms_async_task_finished"));

    }

    @Override
    protected void onBackgroundError(Exception e) {
    }
}
