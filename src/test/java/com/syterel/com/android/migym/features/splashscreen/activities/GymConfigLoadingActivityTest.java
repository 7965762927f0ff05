package com.syterel.com.android.migym.features.splashscreen.activities;

import static com.syterel.com.android.migym.StandInApp.follow;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Activity;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching club: the configuration chain runs again for the newly chosen gym. */
@RunWith(RobolectricTestRunner.class)
public class GymConfigLoadingActivityTest {

    @Test
    public void aSwitchedClubIsLoadedAndOpensOnHome() throws Exception {
        // started once with gym 1001
        Application app = StandInApp.open();

        // the member chose another club
        Preferences.setLastSelectedGymIDToPreference(app, "1003");
        Activity home = follow(StandInApp.show(GymConfigLoadingActivity.class, null));
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("1003", Preferences.getSelectedGymIDFromPreference(app));
    }
}
