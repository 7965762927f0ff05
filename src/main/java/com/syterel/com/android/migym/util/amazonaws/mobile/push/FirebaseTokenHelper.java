package com.syterel.com.android.migym.util.amazonaws.mobile.push;

import android.content.Context;

import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.firebase.FirebaseLogHelper;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Set;

/**
 * Provides wrapper services for Firebase device token retrieval, registration state tracking,
 * and observer notification of changes related to push enablement.
 */
public class FirebaseTokenHelper {
    /**
     * The interface Device token update state listener.
     */
    public interface FirebaseTokenUpdateObserver {
        /**
         * This method is invoked after the device token is retrieved from Firebase.
         * It should be used to begin registration of the device with a Push Platform.
         *
         * @param deviceToken the Firebase device token.
         * @param tokenUpdated true if the token has changed
         */
        void onFirebaseTokenUpdate(String deviceToken, boolean tokenUpdated);

        /**
         * This method is invoked if handling of the retrieved device token fails.
         *
         * @param exception the exception that occurred.
         */
        void onFirebaseTokenUpdateFailed(Exception exception);
    }

    private static final String LOG_TAG = FirebaseTokenHelper.class.getSimpleName();
    /**
     * HashSet is unsynchronized; it is iterated on background threads while additions are
     * synchronized only on this helper.
     */
    private final Set<FirebaseTokenUpdateObserver> updateObservers;
    private String deviceToken;

    /**
     * Instantiates a new Firebase token helper.
     *
     * @param context the application context on this device.
     * @param senderID the Firebase sender ID.
     * @throws IllegalArgumentException if no sender ID is provided.
     */
    public FirebaseTokenHelper(final Context context, final String senderID) {
        if (senderID == null || senderID.isEmpty()) {
            throw new IllegalArgumentException("Missing Firebase sender ID.");
        }

        // Firebase must be initialized before FirebaseMessaging.getInstance is used in
        // updateFirebaseToken.
        FirebaseApp.initializeApp(context);

        // Get the current Firebase device token from saved preferences.
        this.deviceToken = PushNotificationPreference.getDeviceToken(context);
        this.updateObservers = new HashSet<FirebaseTokenUpdateObserver>();

    }

    /**
     * Used by the token update listeners to register observers and receive
     * notification of changes to the FirebaseTokenUpdateObserver.
     *
     * @param observer the observer
     */
    public synchronized void addTokenUpdateObserver(final FirebaseTokenUpdateObserver observer) {
        updateObservers.add(observer);
    }

    /**
     * Gets the current Firebase token.
     */
    public String getFirebaseToken() {
        return deviceToken;
    }

    /**
     * Checks for updates to the Firebase token on startup.
     *
     * @param context the application context.
     */
    public void init(final Context context) {
        // Retrieve the Firebase instance token on startup as a way of checking for updates.
        LogUtil.d(LOG_TAG, "Initial App Startup - Ensuring device is registered for Firebase push...");
        updateFirebaseToken(context);
    }

    /**
     * Retrieves the current Firebase token and notifies the observers.
     *
     * @param applicationContext the current application context.
     */
    public synchronized void updateFirebaseToken(final Context applicationContext) {
        // The callbacks run asynchronously after this synchronized method has returned, so the
        // lock does not cover the deviceToken updates below.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                task -> {
                    // When the task fails, observers are not called; only the failure listener
                    // logs the error.
                    if (task.isSuccessful()) {
                        try {
                            final String newDeviceToken = task.getResult();
                            LogUtil.d(LOG_TAG, "Current Firebase Device Token:" + newDeviceToken);
                            final boolean isTokenUpdated;
                            // A null saved token counts as changed, so the first fetch always
                            // reports tokenUpdated as true.
                            if (!newDeviceToken.equals(deviceToken)) {
                                // The stored device token was changed and must be updated.
                                LogUtil.d(LOG_TAG, "Firebase Device Token changed from: " + deviceToken);
                                deviceToken = newDeviceToken;
                                isTokenUpdated = true;
                                // The new token is persisted before observers run, so a restart
                                // does not report the same token as changed again.
                                PushNotificationPreference.saveDeviceToken(applicationContext, deviceToken);
                            } else {
                                isTokenUpdated = false;
                            }
                            FirebaseLogHelper.logToFirebaseAboutMissingDeviceId(applicationContext,"OnCompleteListener");
                            // Notify observers in a background thread.
                            new Thread(() -> {
                                for (final FirebaseTokenUpdateObserver observer : updateObservers) {
                                    observer.onFirebaseTokenUpdate(deviceToken, isTokenUpdated);
                                }
                            }).start();
                        } catch (Exception ex) {
                            FirebaseController.recordException(ex);
                            String exceptionMessage = "OnCompleteListener "+ex.getMessage();
                            LogUtil.e(LOG_TAG, exceptionMessage, ex);
                            FirebaseLogHelper.logToFirebaseAboutMissingDeviceId(applicationContext,exceptionMessage);
                            // Observers are told of the failure on a separate thread, so they can
                            // update push state without blocking the callback.
                            new Thread(() -> {
                                for (final FirebaseTokenUpdateObserver observer : updateObservers) {
                                    observer.onFirebaseTokenUpdateFailed(ex);
                                }
                            }).start();
                        }
                    }
                }).
                addOnFailureListener(task->{
                    FirebaseLogHelper.logToFirebaseAboutMissingDeviceId(applicationContext,"OnFailureListener "+task.getMessage());
                }).
                addOnSuccessListener(task->{
                    FirebaseLogHelper.logToFirebaseAboutMissingDeviceId(applicationContext,"OnSuccessListener "+task);
                });
    }
}
