package com.syterel.com.android.migym.features.notification.activities;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point for a system notification tap; forwards pushes that carry a chain ID to the
 * background processor, and closes itself in every case.
 */
public class FirebaseNotificationProcessingActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation is fixed only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Bundle bundle = getIntent().getExtras();
        // Assumes the launching intent always has extras; without them this line throws.
        String pushMessage = bundle.getString(BackgroundNotificationProcessingActivity.BUNDLE_KEY_PUSH_JSON);

        try {
            JSONObject jsonObject = JsonController.getNewJsonObject(pushMessage);

        if(JsonController.doesJsonKeyExist(jsonObject, "chainId")){
                Intent intent = new Intent(this, BackgroundNotificationProcessingActivity.class);
                intent.putExtra(BackgroundNotificationProcessingActivity.BUNDLE_KEY_PUSH_JSON, pushMessage);

                // No history keeps the forwarding screen from reappearing on back.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                // The built stack is not started; only the single intent is launched.
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                taskStackBuilder.addParentStack(SplashScreenActivity.class);
                taskStackBuilder.addNextIntent(intent);

                startActivity(intent);
        }



        } catch (JSONException exception) {
            FirebaseController.recordException(exception);
        }
        // Finished on every path, so a push without a chain ID leaves no empty screen behind.
        finish();
    }
}
