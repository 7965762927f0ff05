/*
 * Handles incoming push notifications and per-gym push topic subscriptions. A raw push data map is
 * turned into JSON by generateJSONObjectFromBundle, with the text under the "alert" key.
 * checkIfSubscribedNotification and didMessageAlreadyReceive decide whether that JSON should be
 * shown. It is then shown either as an in-app dialog (createForegroundNotificationAlert) or as a
 * system notification (generateNotification), and both route a tap to
 * BackgroundNotificationProcessingActivity with the JSON in the "push_json" extra. Subscriptions
 * go through subscribeOrUnsubscribeAWSTopic, which maps each valid gym id to an SNS topic and runs
 * one background task per topic, using the shared static gymConfig.
 */
package com.syterel.com.android.migym.features.notification.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.amazonaws.AmazonClientException;
import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.notification.activities.BackgroundNotificationProcessingActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.amazonaws.mobile.AWSMobileClient;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushManager;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.SnsTopic;
import com.syterel.com.android.migym.util.app.Foreground;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationUtil {

    /**
     * Shared across all calls and filled lazily by subscribeOrUnsubscribeAWSTopic. The background
     * subscribe tasks read this field rather than a local copy, so it must be set before
     * triggerSubscribeOrUnsubscribeTopicTask runs.
     */
    protected static GymConfig gymConfig = null;
    private static final String LOG_TAG = "PushNotificationUtil";
    private static final String INTENT_EXTRA_PUSH_JSON = "push_json";

    private static final String JSON_KEY_DEFAULT = "default";
    private static final String JSON_KEY_MESSAGE = "message";
    private static final String JSON_KEY_CHAIN_ID = "chainId";
    private static final String JSON_KEY_GYM_NAME = "gymName";
    private static final String JSON_KEY_GYM_ID = "gymId";
    private static final String JSON_KEY_PAGE = "page";
    private static final String JSON_KEY_NOTIFICATION_ID = "notificationId";
    private static final String JSON_KEY_IS_AGGREGATE_CHAIN = "isAggregatedChain";
    private static final String JSON_KEY_IS_FROM_QA = "isFromQA";
    private static final String JSON_KEY_TARGET_GYMS = "targetGyms";

    private static final String NOTIFICATION_CHANNEL_ID = "Notifications";

    private static final String JSON_KEY_ALERT = "alert";

    /**
     * Sentinel used when a payload has no notificationId; didMessageAlreadyReceive never reports
     * this value as a duplicate.
     */
    private static final String DEFAULT_NOTIFICATION_ID = "-1";

    /**
     * Throwing here means the class cannot be instantiated, even reflectively; it is used only
     * through its static methods.
     */
    private PushNotificationUtil() {
        throw new IllegalStateException("PushNotificationUtil Utility class");
    }

    /**
     * Accepts a payload only when three tests pass: the device holds at least one subscribed gym
     * id, any isFromQA flag matches the device's QA setting, and targetGyms is either absent or
     * names a subscribed gym. Example: subscriptions {"12"} with targetGyms
     * [{"gymId":"7"},{"gymId":"12"}] returns true on the second item.
     */
    public static boolean checkIfSubscribedNotification(JSONObject notificationJson, Context context) {
        Set<String> subscriptionIds = PushNotificationPreference.getCurrentSubscriptionSet(context);
        if (subscriptionIds == null || subscriptionIds.isEmpty()) {
            return false;
        }
        // If isFromQA is present but not a boolean, getBoolean throws; the exception is recorded
        // and the check continues as if the flag were absent.
        if (JsonController.doesJsonKeyExist(notificationJson, JSON_KEY_IS_FROM_QA)) {
            try {
                boolean isFromQA = notificationJson.getBoolean(JSON_KEY_IS_FROM_QA);
                // This is an exclusive-or test: a QA-configured device drops production payloads,
                // and a production device drops QA payloads.
                if ((Preferences.isCurrentDevelopmentSettingsInQA(context) && !isFromQA) || (!Preferences.isCurrentDevelopmentSettingsInQA(context) && isFromQA)) {
                    return false;
                }
            } catch (JSONException e) {
                FirebaseController.recordException(e);
            }
        }
        if (!JsonController.doesJsonKeyExist(notificationJson, JSON_KEY_TARGET_GYMS)) {
            return true;
        }
        // An empty or unreadable targetGyms array ends in false, whereas a missing key returned
        // true above.
        JSONArray targetGymsArray = JsonController.getJsonArrayFromObject(notificationJson, JSON_KEY_TARGET_GYMS);
        if (targetGymsArray != null && targetGymsArray.length() > 0) {
            for (int i = 0; i < targetGymsArray.length(); i++) {
                JSONObject item = JsonController.getJsonObjectFromArray(targetGymsArray, i);
                String gymId = JsonController.getStringFromJson(item, JSON_KEY_GYM_ID);
                if (subscriptionIds.contains(gymId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the new-notification flag before the dialog is shown, so it is set whichever button is
     * pressed. The context must be an Activity, because both button handlers cast it and finish
     * it.
     */
    public static void createForegroundNotificationAlert(String message, String title, final Context context, final String json) {

        Preferences.setNewNotificationExists(context, true);

        AlertDialogController.AlertDialogListener callback = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int requestCode) {

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                Intent notificationIntent = new Intent(context, BackgroundNotificationProcessingActivity.class);
                notificationIntent.putExtra("push_json", json);
                notificationIntent.putExtra("isFromForegroundAlert", false);
                // NO_HISTORY keeps the processing activity off the back stack once the user leaves
                // it.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                stackBuilder.addParentStack(SplashScreenActivity.class);
                stackBuilder.addNextIntent(notificationIntent);

                context.startActivity(notificationIntent);

                ((Activity) context).finish();
            }

            @Override
            public void onNegativeClick(int requestCode) {
                ((Activity) context).finish();
            }

            @Override
            public void onNeutralClick(int requestCode) {

            }
        };
        AlertDialogController dialogController = new AlertDialogController(context, callback);
        dialogController.showAlertDialog(title, message, context.getResources().getString(R.string.yes), context.getResources().getString(R.string.no));

    }

    /**
     * Looks up the stored value for this id and reports a duplicate only when that value equals
     * the id itself. The id is saved on every call, so a repeated delivery of the same id is
     * caught on its second arrival. The "-1" default is saved too, but is excluded from ever being
     * a duplicate.
     */
    public static boolean didMessageAlreadyReceive(JSONObject notificationJSON, Context context) {
        // Check if the notification id is not default (-1)
        String notification_id = JsonController.getStringFromJson(notificationJSON, JSON_KEY_NOTIFICATION_ID, DEFAULT_NOTIFICATION_ID);
        boolean isAlreadyReceived = !notification_id.equals(DEFAULT_NOTIFICATION_ID) && (notification_id.equals(PushNotificationPreference.getPushNotificationId(context, notification_id)));
        PushNotificationPreference.savePushNotificationId(context, notification_id);
        return isAlreadyReceived;
    }

    /**
     * Copies only the recognised keys, and only when they are present. The alert text comes from
     * "default" if that key exists, otherwise from "message". Example:
     * {"message":"Hi","gymId":"5"} becomes {"alert":"Hi","gymId":"5"}. If neither text key exists,
     * org.json's put with a null value leaves "alert" unset, and generateNotification then falls
     * back to its default text.
     */
    public static JSONObject generateJSONObjectFromBundle(Map data) {
        JSONObject push_notification_json = JsonController.getNewJsonObject();
        try {
            push_notification_json.put(JSON_KEY_ALERT, data.get((data.containsKey(JSON_KEY_DEFAULT) ? JSON_KEY_DEFAULT : JSON_KEY_MESSAGE)));

            if (data.containsKey(JSON_KEY_CHAIN_ID)) {
                push_notification_json.put(JSON_KEY_CHAIN_ID, data.get(JSON_KEY_CHAIN_ID));
            }
            if (data.containsKey(JSON_KEY_GYM_NAME)) {
                push_notification_json.put(JSON_KEY_GYM_NAME, data.get(JSON_KEY_GYM_NAME));
            }
            if (data.containsKey(JSON_KEY_GYM_ID)) {
                push_notification_json.put(JSON_KEY_GYM_ID, data.get(JSON_KEY_GYM_ID));
            }
            if (data.containsKey(JSON_KEY_PAGE)) {
                push_notification_json.put(JSON_KEY_PAGE, data.get(JSON_KEY_PAGE));
            }
            if (data.containsKey(JSON_KEY_NOTIFICATION_ID)) {
                push_notification_json.put(JSON_KEY_NOTIFICATION_ID, data.get(JSON_KEY_NOTIFICATION_ID));
            }
            if (data.containsKey(JSON_KEY_IS_AGGREGATE_CHAIN)) {
                push_notification_json.put(JSON_KEY_IS_AGGREGATE_CHAIN, data.get(JSON_KEY_IS_AGGREGATE_CHAIN));
            }
            if (data.containsKey(JSON_KEY_IS_FROM_QA)) {
                push_notification_json.put(JSON_KEY_IS_FROM_QA, data.get(JSON_KEY_IS_FROM_QA));
            }
            if (data.containsKey(JSON_KEY_TARGET_GYMS) && data.get(JSON_KEY_TARGET_GYMS) != null) {
                // targetGyms arrives as a string in the data map and is parsed here into a
                // JSONArray, so checkIfSubscribedNotification and incrementPushCountInPrefs can
                // iterate it.
                push_notification_json.put(JSON_KEY_TARGET_GYMS, JsonController.getJsonArrayFromString(data.get(JSON_KEY_TARGET_GYMS).toString()));
            }
        } catch (JSONException e) {
            // On a JSONException the partly filled object is still returned, holding whatever keys
            // were put before the failure.
            FirebaseController.recordException(e);
        }

        return push_notification_json;
    }

    /**
     * Any exception from Foreground is recorded and reported as not-in-foreground.
     */
    public static boolean isAppForeGround(Context context) {
        boolean isForeground;
        try {
            Foreground myForeground = Foreground.get(context);
            isForeground = myForeground.isForeground();
        } catch (Exception exception) {
            FirebaseController.recordException(exception);
            isForeground = false;
        }

        return isForeground;
    }

    /**
     * Acts only when GymConstants.adminNotification is set; otherwise the current activity stays
     * open. When it acts, it finishes the caller so Back does not return to it.
     */
    public static void redirectToNotificationsPageIfAny(Activity activity) {
        if (GymConstants.adminNotification != null) {
            Preferences.setNewNotificationExists(activity, true);
            Intent notificationIntent = new Intent(activity, NotificationsActivity.class);
            activity.startActivity(notificationIntent);
            activity.finish();
        }
    }

    /**
     * Increments a counter per target gym for this notification id, or a single counter under the
     * key "all" when the payload has no targetGyms. Example: targetGyms
     * [{"gymId":"3"},{"gymId":"9"}] increments the counters for "3" and "9".
     */
    public static void incrementPushCountInPrefs(JSONObject notificationJson, Context context) {

        String notificationId = JsonController.getStringFromJson(notificationJson, JSON_KEY_NOTIFICATION_ID);

        if (!JsonController.doesJsonKeyExist(notificationJson, JSON_KEY_TARGET_GYMS)) {
            Preferences.incrementNotificationsCount("all", notificationId, context);
            return;
        }

        JSONArray targetGymsArray = JsonController.getJsonArrayFromObject(notificationJson, JSON_KEY_TARGET_GYMS);
        if (targetGymsArray.length() > 0) {
            for (int i = 0; i < targetGymsArray.length(); i++) {
                JSONObject targetGymJson = JsonController.getJsonObjectFromArray(targetGymsArray, i);
                String gymId = JsonController.getStringFromJson(targetGymJson, JSON_KEY_GYM_ID);
                Preferences.incrementNotificationsCount(gymId, notificationId, context);
            }
        }
    }

    public static void removePushSubscriptionOfPreviousLocations(Context context) {
        /*
            Update Subscriptions
            Remove subscription for previous location if the black list does not have it
         */
        String currentGymId = Preferences.getSelectedGymIDFromPreference(context);
        // Gym ids in this schedule result set keep their subscription, so the current gym is
        // unsubscribed only when it is absent from the set.
        Set<String> blackListedGymIds = Preferences.getMySchedulesGymResultIdSet(context);

        boolean eligibleToUnsubscribe = blackListedGymIds.isEmpty() || !blackListedGymIds.contains(currentGymId);
        // Gym id "0" is skipped here, matching the filter in the array overload, which would drop
        // it anyway.
        if (eligibleToUnsubscribe && !currentGymId.equals("0")) {
            // Remove AWS SNS subscriptions
            subscribeOrUnsubscribeAWSTopic(context, currentGymId, false);
        }
    }

    /**
     * Single-id convenience wrapper around the array overload below.
     */
    public static void subscribeOrUnsubscribeAWSTopic(Context context, String gymId, boolean isSubscribe) {

        subscribeOrUnsubscribeAWSTopic(context, new String[]{gymId}, isSubscribe);

    }

    /**
     * Starts one async task per map entry. Each task re-checks registration, enables push, and
     * ensures the topic exists using the shared gymConfig. It then subscribes or unsubscribes and
     * updates the local subscription set only after the remote call succeeds without throwing.
     */
    private static void triggerSubscribeOrUnsubscribeTopicTask(final Context context, Map<String, SnsTopic> gymToAwsTopicMap, final PushManager pushManager, final boolean isSubscribe) {
        for (Map.Entry<String, SnsTopic> entry : gymToAwsTopicMap.entrySet()) {
            final String channelName = entry.getKey();
            final SnsTopic snsTopic = entry.getValue();

            // The gym id is taken from the text after the last hyphen of the channel name, so
            // "<channel>-42" gives "42". A gym id that itself contains a hyphen would yield only
            // its final segment.
            final String topicGymId = channelName.substring(channelName.lastIndexOf("-") + 1);

            MiGymAsyncTask subscribeTask = new MiGymAsyncTask<String, Integer, String>() {

                @Override
                protected String doInBackground(String param) {

                    if (pushManager.isRegistered()) {

                        try {

                            pushManager.setPushEnabled(true, context);
                            pushManager.createSnsTopicIfNone(channelName, gymConfig);

                            if (isSubscribe) {
                                pushManager.subscribeToTopic(snsTopic, context);
                                PushNotificationPreference.addGymIdToCurrentSubscriptionSet(context, topicGymId);
                            } else {
                                pushManager.unsubscribeFromTopic(snsTopic, context);
                                PushNotificationPreference.removeGymIdFromCurrentSubscriptionSet(context, topicGymId);
                            }

                        } catch (AmazonClientException e) {
                            // On an AWS client failure the local subscription set is left
                            // unchanged, and the message is passed to onPostExecute, which prints
                            // it.
                            return e.getMessage();
                        }

                        return null;
                    } else {
                        return "Failed to register for push notifications.";
                    }
                }

                @Override
                protected void onBackgroundError(Exception e) {
                }

                @Override
                protected void onPostExecute(String errorMessage) {
                    if (errorMessage != null) {
                        System.out.println(errorMessage);
                    }
                }
            };
            subscribeTask.execute();
        }
    }

    /**
     * Returns without doing anything when the id array is empty, when no sender id can be found,
     * or when the topic ARN is missing. The sender id comes from GymConfig first, then from the
     * sender_id string resource with "id:" removed.
     */
    public static void subscribeOrUnsubscribeAWSTopic(final Context context, String[] gymIDs, boolean isSubscribe) {
        if (gymIDs == null || gymIDs.length <= 0) {
            return;
        }

        if (gymConfig == null) {
            gymConfig = GymConfig.getInstance();
        }

        String SENDER_ID = gymConfig.getFirebaseSenderID();
        if (SENDER_ID == null || SENDER_ID.isEmpty()) {
            SENDER_ID = context.getResources().getString(R.string.sender_id).replace("id:", "");
        }
        final String AWS_TOPIC_ARN = gymConfig.getAwsMobileHubARNAndroid();

        if (SENDER_ID.isEmpty() || AWS_TOPIC_ARN == null || AWS_TOPIC_ARN.isEmpty()) {
            return;
        }

        Map<String, SnsTopic> gymToAwsTopicMap = new HashMap<>(); // local map to store all necessary subscription ids
        List<String> gymIdsList = new ArrayList<>(); // To store only valid gymIDs

        for (String gymId : gymIDs) {
            // Skips ids that are blank, "null" in any letter case, or "0"; only the remaining ids
            // get a topic and are passed on to client initialisation.
            if (gymId.trim().isEmpty() || gymId.equalsIgnoreCase("Null") || gymId.equals("0")) {
                continue;
            }
            gymIdsList.add(gymId);  // Valid gym id
            final String channelName = GymConstants.adminNotificationChannel + "-" + gymId;
            // Topic name is the configured SNS prefix followed by the channel name, and the same
            // string is given to SnsTopic twice.
            String topicName = gymConfig.getAwsSnsTopicPrefix() + channelName;
            SnsTopic snsTopic = new SnsTopic(topicName, topicName);

            gymToAwsTopicMap.put(channelName, snsTopic); // Keyed by channel name (channel-gymId)
        }

        String[] gymIDsUpdated = new String[gymIdsList.size()];
        // The filtered ids are copied into an array because initializeMobileClientIfNecessary
        // takes a String array.
        gymIDsUpdated = gymIdsList.toArray(gymIDsUpdated);

        final PushManager pushManager;

        if (AWSMobileClient.defaultMobileClient() == null || AWSMobileClient.defaultMobileClient().getPushManager() == null) {
            pushManager = null;
        } else {
            pushManager = AWSMobileClient.defaultMobileClient().getPushManager();
            // The device is registered here, before the isRegistered check below, so an
            // already-initialised client can go straight to the topic tasks.
            pushManager.registerDevice(context);
        }

        if (pushManager != null && pushManager.isRegistered()) {
            LogUtil.d(LOG_TAG, "AWS Mobile Client is OK");
            triggerSubscribeOrUnsubscribeTopicTask(context, gymToAwsTopicMap, pushManager, isSubscribe);
        } else {
            // When no registered PushManager is available, the mobile client is initialised and
            // the topic work is deferred to a push-state listener. The tasks then run with the
            // PushManager that the listener receives.
            AWSMobileClient.initializeMobileClientIfNecessary(context, SENDER_ID, gymIDsUpdated);

            PushManager.setPushStateListener((pushManager1, isPushEnabled) -> {
                LogUtil.d(LOG_TAG, "Push Notifications Enabled = " + isPushEnabled);
                triggerSubscribeOrUnsubscribeTopicTask(context, gymToAwsTopicMap, pushManager1, isSubscribe);
            });
        }


    }

    /**
     * When online, records the selected gym's name with the current time in milliseconds (if that
     * gym exists in the repository) before starting the config loading activity. When offline, it
     * only shows an alert, and the caller activity stays open.
     */
    public static void gotoConfigLoadingActivity(Activity activity) {
        if (new CheckConnectivity().checkNow(activity)) {

            if (MiGymRepository.getInstance(activity).getSelectedGym(Preferences.getSelectedGymIDFromPreference(activity)) != null) {
                Preferences.saveMyChainGymId(activity, MiGymRepository.getInstance(activity).getSelectedGym(Preferences.getSelectedGymIDFromPreference(activity)).getName(), String.valueOf(Calendar.getInstance().getTimeInMillis()));
            }
            Utilities.startLoadingConfigActivity(activity);

        } else {

            AlertDialogController dialogController = new AlertDialogController(activity);
            dialogController.showAlertDialog("", activity.getResources().getString(R.string.alert_text_unavailable_while_offline), activity.getResources().getString(R.string.ok));

        }
    }

    /**
     * Unlike redirectToNotificationsPageIfAny, this always navigates, and it does not set the
     * new-notification flag.
     */
    public static void redirectToNotificationsPageNow(Activity activity) {
        Intent notificationIntent = new Intent(activity, NotificationsActivity.class);
        activity.startActivity(notificationIntent);
        activity.finish();
    }

    public static void generateNotification(Context context, JSONObject notificationJson) {

        Random generator = ThreadLocalRandom.current();
        // nextInt(8999) gives 0 to 8998, so val lies between 1000 and 9998. It serves as both the
        // PendingIntent request code and the notification id, so a new notification usually does
        // not replace an earlier one, though two can collide.
        int val = generator.nextInt(8999) + 1000;

        final String APP_NAME = context.getString(R.string.app_name);

        // Falls back to "New alert!" when the payload has no alert text.
        String alertMessage = JsonController.getStringFromJson(notificationJson, JSON_KEY_ALERT, "New alert!");

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent notificationIntent = new Intent(context, BackgroundNotificationProcessingActivity.class);

        Bundle extras = new Bundle();
        // These extras are set first; the routing below may add the same JSON again or replace the
        // whole intent.
        extras.putString(INTENT_EXTRA_PUSH_JSON, notificationJson.toString());
        extras.putBoolean("isFromForegroundAlert", true);
        notificationIntent.putExtras(extras);

        notificationBuilder.setSmallIcon(R.drawable.push_notification_icon).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon)).setColor(MiGymColorUtil.brandColor()).setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}).setContentText(alertMessage).setStyle(
                new NotificationCompat.BigTextStyle()
                        .bigText(alertMessage)
                        .setBigContentTitle(APP_NAME)
        ).setAutoCancel(true);

        // On Android O and later the channel is created once with high importance and vibration.
        // Android fixes a channel's importance and vibration after creation, so later changes to
        // these values have no effect on existing installs. Earlier versions get the equivalent
        // through priority and visibility on the builder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {

                CharSequence name = APP_NAME;
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                notificationManager.createNotificationChannel(channel);
            }
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // "promo" is the platform's promotional notification category, available from
                // Lollipop.
                notificationBuilder.setCategory("promo");
            }

            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setPriority(NotificationCompat.PRIORITY_HIGH);

            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Routing depends on the payload. With a page key, the processing activity gets the JSON.
        // Without one, the new-notification flag is set. An aggregate app receiving a payload with
        // no chainId then opens the splash screen with no extras; all other payloads go to the
        // processing activity with the JSON.
        if (JsonController.doesJsonKeyExist(notificationJson, JSON_KEY_PAGE)) {

            Bundle bundle = new Bundle();
            bundle.putString(INTENT_EXTRA_PUSH_JSON, notificationJson.toString());
            notificationIntent.putExtras(bundle);

        } else {

            Preferences.setNewNotificationExists(context, true);

            if (Preferences.isAggregateApp(context) && !JsonController.doesJsonKeyExist(notificationJson, JSON_KEY_CHAIN_ID)) {

                notificationIntent = new Intent(context, SplashScreenActivity.class);

            } else {

                notificationIntent.putExtra(INTENT_EXTRA_PUSH_JSON, notificationJson.toString());
            }
        }

        // Places the parent activities declared for SplashScreenActivity beneath the target
        // intent, so Back from the opened screen leads into the app rather than out of it.
        stackBuilder.addParentStack(SplashScreenActivity.class);
        stackBuilder.addNextIntent(notificationIntent);

        // FLAG_IMMUTABLE is required when targeting Android 12 or later. FLAG_ONE_SHOT lets the
        // intent fire only once, and FLAG_UPDATE_CURRENT refreshes the extras if a PendingIntent
        // with the same request code already exists.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(val, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingIntent);

        // Posting under val ties this notification to the same number as its PendingIntent, and
        // auto-cancel removes it once tapped.
        notificationManager.notify(val, notificationBuilder.build());
    }
}
