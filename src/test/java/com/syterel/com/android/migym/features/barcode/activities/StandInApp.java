package com.syterel.com.android.migym.features.barcode.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** Starts the app against the stand-in server the way a member does, and waits on its work. */
public final class StandInApp {

    private StandInApp() {
    }

    /** Points the app at the stand-in and runs the launch screen with gym 1001 remembered until it moves on. */
    public static Application open() throws Exception {
        ApiConstants.miGymApiBaseUrl = StubServer.start();
        System.setProperty("migym.api.base", ApiConstants.miGymApiBaseUrl);
        System.setProperty("migym.login.url", StubServer.loginUrl());
        System.setProperty("migym.check.url", StubServer.checkUrl());
        MiGymRepository.resetRepository();
        Application app = RuntimeEnvironment.getApplication();
        Preferences.setLastSelectedGymIDToPreference(app, "1001");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        nextStarted(splash);
        return app;
    }

    /** Runs the main looper and lets background work go on until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The next screen the activity started, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The message of the alert shown last. */
    public static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }
}
