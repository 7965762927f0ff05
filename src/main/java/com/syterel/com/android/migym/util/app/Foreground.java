package com.syterel.com.android.migym.util.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Tracks whether the app is in the foreground, i.e. has at least one started activity. The first
 * call to {@link #get(Context)} registers it with the Application.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    /**
     * Only read and replaced inside the synchronized get().
     */
    private static Foreground instance;

    /**
     * The application this detector is registered with.
     */
    private Application application;

    /**
     * Number of activities between onStart and onStop.
     */
    private int startedActivities = 0;

    /**
     * Returns the detector, registering it with the application on first use (and again when the
     * application object is a new one, as in each test run).
     *
     * @param context any context of the app
     * @return the detector
     */
    public static synchronized Foreground get(Context context) {
        Application application = (Application) context.getApplicationContext();
        // Compared by identity. A new application gets a new detector, and the old one stays
        // registered with the old application.
        if (instance == null || instance.application != application) {
            instance = new Foreground();
            instance.application = application;
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * @return true while at least one activity of the app is started
     */
    public boolean isForeground() {
        // When one activity of the app opens another, the new one starts before the old one stops,
        // so the count stays above 0 during the switch.
        return startedActivities > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Lifecycle callbacks arrive on the main thread, so the counter is not synchronized.
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count from going below 0 when an activity that started before registration
        // stops.
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
