/*
 * Reports unusual API call conditions to Crashlytics as non-fatal exceptions: URLs whose first
 * path segment lacks a "v", and repeated requests made while the push device token is empty. Both
 * reporters build a message and pass it through logCustomExceptionToFirebase, which wraps it in a
 * RuntimeException.
 */
package com.syterel.com.android.migym.util.firebase;

import android.content.Context;

import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;

public class FirebaseLogHelper {
    private FirebaseLogHelper() {
        throw new IllegalStateException("FirebaseLogHelper Utility class");
    }

    private static final String KEY_API_URL_MISSING_CHARACTER_V = "Api_url_missing_character_v";
    private static final String KEY_DEVICE_ID_EMPTY = "Device_ID_empty";

    /**
     * The title becomes the exception message and the description becomes the message of its
     * cause.
     */
    public static void logCustomExceptionToFirebase(String tittle, String description) {
        try {
            RuntimeException exception = new RuntimeException(tittle, new Throwable(description));
            FirebaseController.recordException(exception);
        } catch (Exception e) {
            FirebaseController.recordException(e);
        }
    }

    public static void logToFirebaseAboutMissingCharacterInUrl(String url) {
        String[] strings = url.split("/");
        if (strings.length > 3 && !strings[3].contains("v")) {
            logCustomExceptionToFirebase(KEY_API_URL_MISSING_CHARACTER_V
                    , "Current url = " + url
                            + "\nBase url = " + ApiConstants.miGymApiBaseUrl
                            + "\nProduction url = https://api.gym-app.example/v2.5/"
                            + "\nQa url = https://api-test.gym-app.example/v2.5/");
        }

    }

    /**
     * The counter is raised on every call before it is read, so a report needs a count above 20,
     * which happens no sooner than the 21st call.
     */
    public static void logToFirebaseAboutMissingDeviceId(Context context, String url) {

        Preferences.incrementDeviceIdEmptyLogCounter(context);

        //check if deviceToken is empty and if it is empty for more than 20 times log to firebase
        int int_value = Preferences.getDeviceIdEmptyCounter(context);

        if (PushNotificationPreference.getDeviceToken(context).isEmpty() && int_value > 20) {
            // Example: count 21 and the base URL plus "users/me?x=1" give "21_users/me" once the
            // query is cut below.
            String requiredUrl = int_value + "_" + url.replace(ApiConstants.miGymApiBaseUrl, "");
            if (requiredUrl.contains("?")) {
                requiredUrl = requiredUrl.substring(0, requiredUrl.indexOf("?"));
            }
            // Labels longer than 36 characters are cut to their first 34, and spaces are then
            // turned into underscores.
            if (requiredUrl.length() > 36) {
                requiredUrl = requiredUrl.substring(0, 34);
            }
            requiredUrl = requiredUrl.replace(" ", "_");
            logCustomExceptionToFirebase(KEY_DEVICE_ID_EMPTY, requiredUrl);
        }

    }
}
