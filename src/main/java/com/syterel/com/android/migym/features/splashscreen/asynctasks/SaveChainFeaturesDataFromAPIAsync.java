/*
 * Stores a chain features API response for a gym off the main thread, then reloads the gym config
 * from preferences. Back on the main thread it broadcasts read_chainfeatures_async_completed so
 * listeners know the data is saved. The context is held weakly, so each step fetches it again and
 * skips the config reload and the broadcast once it has been collected.
 */
package com.syterel.com.android.migym.features.splashscreen.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.syterel.com.android.migym.util.app.StartUpManager;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;

import java.lang.ref.WeakReference;

// Saves the chain features API response in the background
public class SaveChainFeaturesDataFromAPIAsync extends MiGymAsyncTask<String, Integer, String> {

    /**
     * Held weakly so a pending task does not keep the context alive after its screen goes away.
     */
    private final WeakReference<Context> mContext;
    private final String apiResult;
    private final String gymResultID;

    public SaveChainFeaturesDataFromAPIAsync(
            Context context,
            String apiResult,
            String gymResultID) {

        this.mContext = new WeakReference<>(context);

        this.apiResult = apiResult;

        this.gymResultID = gymResultID;

    }

    /**
     * The gymID argument is ignored; the response and ID come from the constructor fields. The
     * returned "0" is a fixed value that onPostExecute does not read.
     */
    @Override
    protected String doInBackground(String gymID) {

        // get the weak reference
        Context context = mContext.get();

        MiGymRepository repository = MiGymRepository.getInstance(context);
        repository.saveChainFeatureData(
                apiResult,
                gymResultID
        );

        if (null != context) {
            // Reload the gym config from preferences
            StartUpManager startUpManager = new StartUpManager(context);
            startUpManager.readGymConfigFromPreference(false);
        }

        return "0";
    }

    @Override
    protected void onPostExecute
            (String result) {

        // get the weak reference
        Context context = mContext.get();

        if (null != context) {

            Intent intent = new Intent("read_chainfeatures_async_completed");
            // Notify listeners that the chain features have been saved
            BroadcastHelper.sendBroadcast(context, intent);
        }
    }

    @Override
    protected void onBackgroundError(Exception e) {
        // not implemented
    }
}
