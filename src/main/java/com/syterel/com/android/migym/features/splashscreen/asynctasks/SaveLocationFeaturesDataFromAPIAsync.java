package com.syterel.com.android.migym.features.splashscreen.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.syterel.com.android.migym.util.app.StartUpManager;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

// Saves the location features API response in the background
public class SaveLocationFeaturesDataFromAPIAsync extends MiGymAsyncTask<String, Integer, String> {

    private final WeakReference<Context> mContext;
    private final String apiResult;
    private final String gymResultID;

    public SaveLocationFeaturesDataFromAPIAsync(
            Context context,
            String apiResult,
            String gymResultID) {


        this.mContext = new WeakReference<>(context);

        this.apiResult = apiResult;

        this.gymResultID = gymResultID;

    }

    @Override
    protected String doInBackground(String gymID) {

        // Any failure in parsing or saving is recorded and swallowed, so onPostExecute always runs
        // and always broadcasts.
        try {

            JSONObject jsonObject = JsonController.getNewJsonObject(apiResult);

            // check for <API_RESPONSE_FAILED> incase the response in not null but a failure status
            if (!JsonController.doesJsonKeyExist(jsonObject, "API_RESPONSE_FAILED")) {


                // The response is saved through saveChainFeatureData, the same call the chain
                // features task uses.
                MiGymRepository repository = MiGymRepository.getInstance(mContext.get());
                repository.saveChainFeatureData(
                        apiResult,
                        gymResultID
                );

                // get the weak reference
                Context context = mContext.get();
                if (null != context) {
                    // Reload the gym config from preferences
                    StartUpManager startUpManager = new StartUpManager(context);
                    // Passes true here, while the chain features task passes false.
                    startUpManager.readGymConfigFromPreference(true);
                }
            }

        } catch (Exception e) {

            // log complete exception details to Crashlytics
            FirebaseController.recordException(e);
        }

        return "0";
    }

    @Override
    protected void onPostExecute
            (String result) {

        // get the weak reference
        Context context = mContext.get();

        if (null != context) {

            // This is sent whether the save ran, was skipped or failed.
            Intent intent = new Intent("read_location_features_async_completed");
            // Notify listeners that the location features have been saved
            BroadcastHelper.sendBroadcast(context, intent);
        }

    }

    @Override
    protected void onBackgroundError(Exception e) {
        // not implemented
    }
}
