package com.syterel.com.android.migym;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syterel.com.android.migym.data.preference.Preferences;

import java.time.Duration;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The start command (not a test): with -Dmigym.start it starts the stand-in API server, launches
 * the manifest's launcher activity under Robolectric with the manifest's application, follows the
 * screens the app opens until it settles, then prints the screen reached and saves it as a PNG
 * (-Dmigym.start.png, default migym-start-screen.png in the temp folder). -Dmigym.start.gym=ID starts
 * as a member who chose that gym on an earlier run. -Dmigym.flavour=aggregate starts the aggregate app.
 */
@RunWith(FlavourRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Without the property, the run is skipped, not failed.
        Assume.assumeTrue("run with -Dmigym.start", System.getProperty("migym.start") != null);
        String api = StubServer.start();
        System.setProperty("migym.api.base", api);
        System.setProperty("migym.login.url", StubServer.loginUrl());
        System.setProperty("migym.check.url", StubServer.checkUrl());
        System.out.println("Stand-in API at " + api);

        // the device: location allowed, GPS on, a fix (-Dmigym.start.location=lat,lon)
        Application app = RuntimeEnvironment.getApplication();
        // Format "lat,lon". A value without a comma fails with an index error at the next line.
        String[] position = System.getProperty("migym.start.location", "43.0766,-70.7580").split(",");
        StandInApp.standAt(app, Double.parseDouble(position[0]), Double.parseDouble(position[1]));

        String gym = System.getProperty("migym.start.gym");
        if (gym != null) {
            // a returning member: the gym chosen on an earlier run
            Preferences.setLastSelectedGymIDToPreference(app, gym);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // At most 6 screens are followed, and the loop ends early when a screen opens none.
        for (int hop = 0; hop < 6 && intent != null; hop++) {
            // Needs an explicit component. The launch intent has one, and settle returns only
            // intents with one.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("-> " + type.getName());
            screen = StandInApp.show(type, intent);
            intent = settle(screen);
        }

        // Expects the manifest to declare a launcher activity. Otherwise no screen was shown and
        // screen is still null.
        View root = screen.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Visible texts: " + StandInApp.texts(root));
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + StandInApp.texts(dialog.getWindow().getDecorView()));
        }
        String png = System.getProperty("migym.start.png", System.getProperty("java.io.tmpdir") + "/migym-start-screen.png");
        // Any failure while saving is printed rather than thrown, so the screen report above still
        // stands.
        try {
            StandInApp.png(screen, png);
            System.out.println("Saved " + png);
        } catch (Throwable noNativeGraphics) {
            System.out.println("No PNG: " + noNativeGraphics);
        }
    }

    /** Runs the app (background work, the main looper, its clock) until it opens another screen or goes quiet. */
    private static Intent settle(Activity activity) throws InterruptedException {
        // Up to 150 rounds of 100 ms of app clock, 15 s in all. The 20 ms sleep gives real
        // background threads time to post their results.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Started intents without a component are ignored and waiting goes on.
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }
}
