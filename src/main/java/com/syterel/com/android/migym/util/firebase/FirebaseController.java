/*
 * Wraps Firebase services behind static calls: startup setup of the Firebase app, Crashlytics and
 * the installation ID, plus helpers that send analytics events, non-fatal exceptions and log
 * lines.
 */
package com.syterel.com.android.migym.util.firebase;

import android.content.Context;
import android.os.Bundle;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;

public class FirebaseController {

    private FirebaseController() {
        throw new IllegalStateException("FirebaseController Utility class");
    }

    /**
     * Call this before the other methods, since their Firebase instances rely on the default app
     * set up here.
     */
    public static void initializeFirebase(Context context) {
        //Initializing FirebaseApp. This will allow us to use all firebase services
        FirebaseApp.initializeApp(context);

        //Enabling Crashlytics collection in our app.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // The ID arrives asynchronously, so it is saved to Preferences some time after this method
        // returns, and not at all if the lookup fails.
        FirebaseInstallations.getInstance().getId().addOnCompleteListener((Task<String> task) -> {
            if (task.isSuccessful()) {
                LogUtil.d("Installations", "Installation ID: " + task.getResult());
                Preferences.saveFirebaseInstallationId(context, task.getResult());
            } else {
                LogUtil.e("Installations", "Unable to get Installation ID");
            }
        });


    }

    /**
     * Logs one event named keyTag with the bundle's entries as its parameters.
     */
    public static void recordAnalytics(Context context, String keyTag, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(keyTag, bundle);
    }

    public static void recordException(Exception exception) {
        // Record a non fatal exception in Firebase.
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    public static void recordLog(String message) {
        // Add a custom log message to Crashlytics reports.
        FirebaseCrashlytics.getInstance().log(message);
    }
}
