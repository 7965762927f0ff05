package com.syterel.com.android.migym.util.amazonaws.mobile.push;

import android.content.Context;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.util.firebase.FirebaseLogHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Preference used for accessing Push Notification related data.
 */
public class PushNotificationPreference {

    /**
     * These fixed keys share one file with the topic ARN keys, so a topic ARN equal to one of
     * these names would overwrite its value.
     */
    private static final String SHARED_PREFS_PREVIOUS_PLATFORM_APPLICATION = "previousPlatformApp";
    private static final String SHARED_PREFS_KEY_ENDPOINT_ARN = "endpointArn";
    private static final String SHARED_PREFS_KEY_SUBSCRIPTION_SET = "subscriptionSet";
    private static final String SHARED_PREFS_KEY_PUSH_NOTIFICATION_ID = "PushNotificationId";
    private static final String SHARED_PREFS_PUSH_ENABLED = "pushEnabled";
    /**
     * The file name is PushManager's fully qualified class name, so renaming or moving that class
     * points this code at a new, empty file.
     */
    private static final String SHARED_PREFS_FILE_NAME =
            PushManager.class.getName();

    /**
     * The device token lives in a separate file named after FirebaseTokenHelper, so
     * clearPushPreference leaves it in place.
     */
    private static final String FIREBASE_TOKEN_SHARED_PREFS_FILE_NAME =
            FirebaseTokenHelper.class.getName();
    private static final String SHARED_PREFS_KEY_DEVICE_TOKEN = "deviceToken";

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private PushNotificationPreference() {
        throw new IllegalStateException("PushNotificationPreference Utility class");
    }

    /**
     * Stores the channel under the key GymConstants.adminNotificationChannel + "subscriptionSet".
     * An empty channel or "Null" in any letter case writes nothing, and a null channel throws
     * NullPointerException.
     */
    public static synchronized void addGymIdToCurrentSubscriptionSet(Context context, String adminNotificationChannel) {
        Set<String> gymIdSet = getCurrentSubscriptionSet(context);
        // Falls back to a new set so the add below still has a target.
        if (gymIdSet == null) {
            gymIdSet = new HashSet<>();
        }
        if (!adminNotificationChannel.isEmpty() && !adminNotificationChannel.equalsIgnoreCase("Null")) {
            gymIdSet = new HashSet<>(gymIdSet);
            gymIdSet.add(adminNotificationChannel);
            context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                    .putStringSet(GymConstants.adminNotificationChannel + SHARED_PREFS_KEY_SUBSCRIPTION_SET,gymIdSet)
                    .apply();
        }
    }

    /**
     * Removes all of the push notification preferences.
     *
     * @param context the Android context.
     */
    public static void clearPushPreference(Context context) {
        // Clears every key in this file, including topic and subscription ARNs, but not the device
        // token.
        context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }

    /**
     * Gets the endpoint ARN ID.
     *
     * @param context the Android context.
     * @return the current android device endpoint ARN ID.
     */
    public static String getARNEndpointID(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_KEY_ENDPOINT_ARN, "");
    }

    /**
     * Returns an empty set when nothing has been stored under the prefixed key.
     */
    public static Set<String> getCurrentSubscriptionSet(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE).getStringSet(GymConstants.adminNotificationChannel+SHARED_PREFS_KEY_SUBSCRIPTION_SET, new HashSet<String>());
    }

    public static String getDeviceToken(Context context) {
        return context.getSharedPreferences(FIREBASE_TOKEN_SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_KEY_DEVICE_TOKEN, "");
    }

    /**
     * Gets the previous platform application.
     *
     * @param context the Android context.
     * @return the platform application for which the device endpoint was created.
     */
    public static String getPreviousPlatformApp(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_PREVIOUS_PLATFORM_APPLICATION, "");
    }

    /**
     * Gets the push notification id.
     *
     * @param context the Android context.
     * @param token   the push notification id used as the key suffix.
     * @return the stored Push Notification ID, or "0" if none is stored.
     */
    public static String getPushNotificationId(Context context, String token) {
        // The key is "PushNotificationId" + token. savePushNotificationId("42") writes "42" under
        // "PushNotificationId42", so getPushNotificationId(context, "42") returns "42", and any
        // unsaved id returns "0".
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_KEY_PUSH_NOTIFICATION_ID+token, "0");
    }

    /**
     * Gets the subscription ARN for the specified topic.
     *
     * @param context  the Android context.
     * @param topicArn the ARN of the topic for which to get the subscription ID.
     * @return the subscription ARN.
     */
    public static String getSubscriptionARN(Context context, String topicArn) {
        // The topic ARN itself is the key. The empty default counts as not subscribed in
        // SnsTopic.isSubscribed.
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getString(topicArn, "");
    }

    /**
     * The channel name is the key, and the default is null rather than "", so callers must check
     * for null.
     */
    public static String getTopicARN(String adminNotificationChannel, Context context) {
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getString(adminNotificationChannel, null);
    }

    /**
     * Is push enabled boolean.
     *
     * @param context the Android context.
     * @return the boolean
     */
    public static boolean isPushEnabled(Context context) {
        // Stays false until setPushEnabled or savePushNotificationDetails writes a value.
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_PUSH_ENABLED, false);
    }

    /**
     * Uses the same key and the same empty or "Null" guards as addGymIdToCurrentSubscriptionSet.
     */
    public static synchronized void removeGymIdFromCurrentSubscriptionSet(Context context, String adminNotificationChannel) {
        Set<String> gymIdSet = getCurrentSubscriptionSet(context);
        if (gymIdSet == null) {
            gymIdSet = new HashSet<>();
        }
        if (!adminNotificationChannel.isEmpty() && !adminNotificationChannel.equalsIgnoreCase("Null")) {
            gymIdSet = new HashSet<>(gymIdSet);
            gymIdSet.remove(adminNotificationChannel);
            context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                    .putStringSet(GymConstants.adminNotificationChannel + SHARED_PREFS_KEY_SUBSCRIPTION_SET,gymIdSet)
                    .apply();
        }
    }

    public static void saveDeviceToken(Context context, String token) {
        context.getSharedPreferences(FIREBASE_TOKEN_SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(SHARED_PREFS_KEY_DEVICE_TOKEN, token)
                .apply();
        FirebaseLogHelper.logToFirebaseAboutMissingDeviceId(context, "Device ID in preference empty");
    }

    /**
     * Save the push notification details such as the endpoint ARN.
     *
     * @param context             the Android context.
     * @param previousPlatformApp the platform application for which the endpoint was created.
     * @param endpointArn         the ARN ID that uniquely identifies the endpoint.
     */
    public static void savePushNotificationDetails(Context context,
                                                   String previousPlatformApp,
                                                   String endpointArn,
                                                   boolean isPushEnabled) {
        // All three values go into one editor, so they are written together. apply() writes to
        // disk asynchronously.
        context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(SHARED_PREFS_PREVIOUS_PLATFORM_APPLICATION, previousPlatformApp)
                .putString(SHARED_PREFS_KEY_ENDPOINT_ARN, endpointArn)
                .putBoolean(SHARED_PREFS_PUSH_ENABLED, isPushEnabled)
                .apply();
    }

    /**
     * Save the push notification ID.
     *
     * @param context the Android context.
     * @param pushId  the push Notification Id.
     */
    public static void savePushNotificationId(Context context, String pushId) {
        // The id is both the key suffix and the value, which is what lets getPushNotificationId
        // look it up by id.
        context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(SHARED_PREFS_KEY_PUSH_NOTIFICATION_ID+pushId, pushId)
                .apply();
    }

    /**
     * Save the subscription ARN ID associated with the specified SNS topic ARN.
     *
     * @param topicArn        the topic ARN.
     * @param subscriptionArn the subscription ARN ID.
     */
    public static void saveSubscriptionARN(Context context, String topicArn, String subscriptionArn) {
        // Each subscription is keyed by its topic ARN, one entry per topic.
        context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(topicArn, subscriptionArn)
                .apply();
    }

    /**
     * Sets the previous platform application.
     *
     * @param context     the Android context.
     * @param previousApp the platform application for which the device endpoint was created.
     */
    public static void setPreviousPlatformApplication(Context context, String previousApp) {
        context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(SHARED_PREFS_PREVIOUS_PLATFORM_APPLICATION, previousApp)
                .apply();
    }

    /**
     * Sets push enabled.
     *
     * @param context the Android context.
     * @param enabled the boolean value for enabling the push notifications.
     */
    public static void setPushEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(SHARED_PREFS_PUSH_ENABLED, enabled)
                .apply();
    }
}
