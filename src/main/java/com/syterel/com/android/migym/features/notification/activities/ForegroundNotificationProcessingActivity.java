/*
 * Builds the confirmation prompt shown when a push arrives. It reads the currently selected gym,
 * picks the best display name for the sender from the push payload, and passes the composed
 * message with the raw push JSON to PushNotificationUtil.createForegroundNotificationAlert. A push
 * without a chainId produces no prompt, and JSON errors are only recorded.
 */
package com.syterel.com.android.migym.features.notification.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForegroundNotificationProcessingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // branchId starts as the push chainId and is replaced by gymName whenever a non-empty name
        // is found, so the prompt always names a sender.
        String currentChainId = null, branchId = "", gymName = "";
        // Loaded before parsing. A null gym makes the name lookups below fall back to the push's
        // own gymName.
        Gym gym = MiGymRepository.getInstance(this).getSelectedGym(Preferences.getSelectedGymIDFromPreference(this));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Bundle bundle = getIntent().getExtras();
        String pushMessage = bundle.getString(BackgroundNotificationProcessingActivity.BUNDLE_KEY_PUSH_JSON);


        try {
            JSONObject jsonObject = JsonController.getNewJsonObject(pushMessage);

            if (JsonController.doesJsonKeyExist(jsonObject, "chainId")) {

                if (Preferences.isAggregateApp(this)) {
                    currentChainId = Preferences.getPreviousChainNameFromPreference(this);
                } else {
                    currentChainId = GymConfig.getInstance().getCurrentChainName();
                }
                branchId = JsonController.getStringFromJson(jsonObject, "chainId");
                if (JsonController.doesJsonKeyExist(jsonObject, "targetGyms")) {

                    JSONArray targetGymArray = JsonController.getJsonArrayFromObject(jsonObject, "targetGyms");
                    if (targetGymArray != null && targetGymArray.length() > 0) {
                        // The "0" placeholder lets the comparison below run when no gym is
                        // selected.
                        String selectedGymId = "0";
                        if (gym != null) {
                            selectedGymId = gym.getId();
                        }
                        // The prompt uses the gymName of the target entry whose gymId matches the
                        // selected gym. Example: selected gym "7" and targetGyms [{gymId "7",
                        // gymName "Downtown"}] give "You have a new notification from Downtown, do
                        // you want to show the notification?".
                        for (int i = 0; i < targetGymArray.length(); i++) {
                            JSONObject eventObject = JsonController.getJsonObjectFromArray(targetGymArray, i);


                            if (selectedGymId.equals(JsonController.getStringFromJson(eventObject, "gymId"))) {
                                gymName = JsonController.getStringFromJson(eventObject, "gymName");
                                break;
                            }
                        }
                        // When no entry matches, the first target's name is used if the selected
                        // gym's name equals the current chain name; otherwise the top-level
                        // gymName is used when present.
                        if (gymName.isEmpty()) {
                                if(gym !=null && gym.getName().equals(currentChainId) ){
                                    JSONObject eventObject = JsonController.getJsonObjectFromArray(targetGymArray, 0);
                                    gymName =JsonController.getStringFromJson(eventObject, "gymName");
                                }else if(JsonController.doesJsonKeyExist(jsonObject, "gymName")){
                                    gymName = JsonController.getStringFromJson(jsonObject, "gymName");
                                }
                        }
                    } else {
                        // An empty or null target list uses only the top-level gymName.
                        if (JsonController.doesJsonKeyExist(jsonObject, "gymName")) {
                                gymName = JsonController.getStringFromJson(jsonObject, "gymName");
                        }
                    }

                } else if(gym != null && gym.getName().equals(currentChainId)) {
                    if (gym.getName() != null) {
                        gymName = gym.getName();
                    }
                }else if(JsonController.doesJsonKeyExist(jsonObject, "gymName")) {
                        gymName = JsonController.getStringFromJson(jsonObject, "gymName");

                }
                // Only the presence of the page key matters here: it switches the wording from
                // notification to news.
                boolean pageId=false;

                if (JsonController.doesJsonKeyExist(jsonObject, "page")) {
                    pageId = true;

                }

                if (gymName != null && !gymName.isEmpty()) {
                    branchId = gymName;
                }


                String messageBuilder ;

                if(pageId){
                    messageBuilder = "You have a new news from ";
                    messageBuilder = messageBuilder + branchId + ", do you want to show the news?";
                }
                else{
                    messageBuilder = "You have a new notification from ";
                    messageBuilder = messageBuilder + branchId + ", do you want to show the notification?";
                }



                // The message and the original push JSON go to the shared alert helper, with this
                // activity as the context.
                PushNotificationUtil.createForegroundNotificationAlert(messageBuilder, "", ForegroundNotificationProcessingActivity.this, pushMessage);


            }
        } catch (JSONException exception) {
            // A malformed payload is recorded, and no prompt is shown.
            FirebaseController.recordException(exception);
        }


    }

}
