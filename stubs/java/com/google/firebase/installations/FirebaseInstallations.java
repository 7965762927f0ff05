package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Stand-in for Firebase Installations. Google's installation service can't be reached here, so
 * the installation ID is made on this device on first use and kept in its preferences, the same
 * for every later call until the app's data is cleared.
 */
public class FirebaseInstallations {

    private static final String PREFS_NAME = "com.google.firebase.installations";
    private static final String KEY_ID = "Fid";

    private final Context context;

    private FirebaseInstallations(Context context) {
        this.context = context;
    }

    /**
     * @throws IllegalStateException if FirebaseApp.initializeApp was not called first
     */
    public static FirebaseInstallations getInstance() {
        return new FirebaseInstallations(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getId() {
        return Tasks.forResult(getOrCreateId(context));
    }

    private static synchronized String getOrCreateId(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_ID, null);
        if (id == null) {
            // 32 hex characters, unlike the 22-character IDs Firebase issues.
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
