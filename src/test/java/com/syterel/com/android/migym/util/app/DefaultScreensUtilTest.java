/*
 * Checks which activity DefaultScreensUtil.redirectToDefaultHomePage launches. The chain's
 * default_screen on the GymConfig singleton picks schedules or home, and a screen the user saved
 * in Preferences overrides it. Each case builds a fresh plain Activity, calls the redirect and
 * reads the class name of the next started intent from the Robolectric shadow.
 */
package com.syterel.com.android.migym.util.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DefaultScreensUtilTest {

    /**
     * The target classes are compared by their full names as strings, so the test does not import
     * the target activities.
     */
    private static final String HOME = "com.syterel.com.android.migym.features.home.activities.HomeActivity";
    private static final String SCHEDULES = "com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity";

    /**
     * Asserts that the redirect also finishes the calling activity, then returns the launched
     * class name; if nothing was started, getNextStartedActivity gives null and this throws a
     * NullPointerException.
     */
    private static String screenOpenedFrom(GymConfig gymConfig, Activity activity) {
        DefaultScreensUtil.redirectToDefaultHomePage(activity, gymConfig, null);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void chainsDefaultScreenPicksSchedulesOrHome() {
        GymConfig gymConfig = GymConfig.getInstance();
        gymConfig.default_screen("schedules");
        assertEquals(SCHEDULES, screenOpenedFrom(gymConfig, Robolectric.buildActivity(Activity.class).setup().get()));
        // A new activity is built for the second case because the first one is already finishing
        // and its started intent has been consumed.
        gymConfig.default_screen("Home");
        assertEquals(HOME, screenOpenedFrom(gymConfig, Robolectric.buildActivity(Activity.class).setup().get()));
    }

    @Test
    public void usersChosenScreenWinsOverTheChainsDefault() {
        GymConfig gymConfig = GymConfig.getInstance();
        gymConfig.default_screen("schedules");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The saved choice must exist on this context before the redirect reads it; it names Home
        // while the chain default says schedules.
        Preferences.saveDefaultScreenToPreference(activity, "Home");
        assertEquals(HOME, screenOpenedFrom(gymConfig, activity));
    }
}
