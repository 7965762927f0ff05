package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging. Google's messaging service can't be reached here, so
 * the registration token is made on this device: the installation ID and a random part, made on
 * first request and kept in the app's preferences. Messages reach the app's
 * FirebaseMessagingService through its onMessageReceived, with a RemoteMessage built from a data
 * map (RemoteMessage.Builder).
 */
public class FirebaseMessaging {

    private static final String PREFS_NAME = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /**
     * @throws IllegalStateException if FirebaseApp.initializeApp was not called first
     */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getToken() {
        synchronized (FirebaseMessaging.class) {
            final SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String token = preferences.getString(KEY_TOKEN, null);
            if (token == null) {
                // Kept until the app's data is cleared; Firebase can rotate tokens.
                token = FirebaseInstallations.getInstance().getId().getResult() + ":"
                        + UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString(KEY_TOKEN, token).apply();
            }
            return Tasks.forResult(token);
        }
    }
}
