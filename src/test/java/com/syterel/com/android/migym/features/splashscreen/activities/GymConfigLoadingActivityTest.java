package com.syterel.com.android.migym.features.splashscreen.activities;

import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.startAndSettle;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Switching club: the configuration chain runs again for the newly chosen gym. */
@RunWith(RobolectricTestRunner.class)
public class GymConfigLoadingActivityTest {

    @Before
    public void startServer() throws Exception {
        StandInApp.pointAtStandIn();
    }

    @Test
    public void aSwitchedClubIsLoadedAndOpensOnHome() {
        Application app = RuntimeEnvironment.getApplication();
        Preferences.setLastSelectedGymIDToPreference(app, "1001");
        assertEquals(HomeActivity.class.getName(), startAndSettle().getComponent().getClassName());

        Preferences.setLastSelectedGymIDToPreference(app, "1003");
        Intent next = nextStarted(Robolectric.buildActivity(GymConfigLoadingActivity.class).setup().get());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", Preferences.getSelectedGymIDFromPreference(app));
    }
}
