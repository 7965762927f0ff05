/*
 * Receives Firebase data messages and token refreshes. Each message's data map becomes a JSON
 * object that must pass the subscription and duplicate checks in PushNotificationUtil. The message
 * is then counted and shown as a system notification when the app is in the background, or passed
 * as a JSON string to ForegroundNotificationProcessingActivity when the app is in the foreground.
 */
package com.syterel.com.android.migym.util.amazonaws.mobile;

import android.content.Intent;

import com.syterel.com.android.migym.features.notification.activities.ForegroundNotificationProcessingActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.Map;

public class PushListenerService extends FirebaseMessagingService {

    public static final String INTENT_EXTRA_PUSH_JSON = "push_json";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        final JSONObject notificationJson = PushNotificationUtil.generateJSONObjectFromBundle(data);
        if(PushNotificationUtil.checkIfSubscribedNotification(notificationJson,this)){
            if(!PushNotificationUtil.didMessageAlreadyReceive(notificationJson,this)){
                PushNotificationUtil.incrementPushCountInPrefs(notificationJson,this);
                if(!notificationJson.toString().isEmpty()) {
                    if(!PushNotificationUtil.isAppForeGround(this)){
                        PushNotificationUtil.generateNotification(this,notificationJson);
                    }else{
                        final Intent launchIntent = new Intent(this, ForegroundNotificationProcessingActivity.class);
                        launchIntent.putExtra(INTENT_EXTRA_PUSH_JSON, notificationJson.toString());
                        // NEW_TASK is required to start an activity from a service context;
                        // CLEAR_TOP removes any activities above an existing instance of this
                        // activity.
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(launchIntent);
                    }
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // Only a differing token is written. FirebaseTokenHelper takes its comparison value from
        // this same preference, so a token saved here before that helper is built is later
        // reported to observers as unchanged.
        if(!token.equals(PushNotificationPreference.getDeviceToken(this))){
            PushNotificationPreference.saveDeviceToken(this,token);
        }

    }

}
