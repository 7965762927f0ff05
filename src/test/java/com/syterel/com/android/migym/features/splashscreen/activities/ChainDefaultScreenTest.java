package com.syterel.com.android.migym.features.splashscreen.activities;

import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chain whose admin made the schedules the first screen: the start opens on them, not on Home. */
@RunWith(RobolectricTestRunner.class)
public class ChainDefaultScreenTest {

    @Test
    public void theChainsDefaultScreenOpensTheSchedules() throws Exception {
        // this class's own JVM starts the stand-in on the seed with the chain's default_screen changed
        StandInApp.seedWith("\"default_screen\": \"home\"", "\"default_screen\": \"schedules\"");
        // Gym 1001 is remembered so the start skips the location list; where it lands then depends
        // only on the chain's default screen.
        Preferences.setLastSelectedGymIDToPreference(StandInApp.pointAtStandIn(), "1001");

        Activity schedules = follow(StandInApp.show(SplashScreenActivity.class, null));
        assertEquals(SchedulesActivity.class, schedules.getClass());
        // The schedule loads after the screen opens, so the test waits for the class name instead
        // of checking at once.
        waitFor(() -> texts(schedules).contains("Morning Yoga"));
    }
}
