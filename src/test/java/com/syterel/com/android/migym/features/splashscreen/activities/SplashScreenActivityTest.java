package com.syterel.com.android.migym.features.splashscreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The start of the single-chain app against the stand-in server: the splash screen's chain of
 * requests and where it lands.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        useStandInServer();
    }

    public static void useStandInServer() throws Exception {
        System.setProperty("migym.api.base", StubServer.start());
        System.setProperty("migym.login.url", StubServer.loginUrl());
        System.setProperty("migym.check.url", StubServer.checkUrl());
    }

    @Test
    public void rememberedGymStartsOnHomeWithItsTiles() {
        Application app = RuntimeEnvironment.getApplication();
        Preferences.setLastSelectedGymIDToPreference(app, "1002");

        Intent next = startAndSettle();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", Preferences.getSelectedGymIDFromPreference(app));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Classes", "Member card", "News", "Contact us")));
        assertTrue(texts.toString(), texts.get(0).endsWith("Marina"));
    }

    @Test
    public void severalGymsAndNoneChosenOpensTheLocationList() {
        Intent next = startAndSettle();
        assertEquals(LocationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Starts the launcher screen and runs the app until it starts the next screen. */
    public static Intent startAndSettle() {
        return nextScreen(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
    }

    /** Runs the app (background work, main looper and its clock) until the activity starts another screen. */
    public static Intent nextScreen(Activity activity) {
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(activity.getClass().getSimpleName() + " started no screen", next);
        return next;
    }

    /** Runs the app for a while with no screen change expected. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
