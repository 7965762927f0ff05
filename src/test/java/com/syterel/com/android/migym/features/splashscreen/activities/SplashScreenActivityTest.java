/*
 * Starts SplashScreenActivity against the server that StandInApp.pointAtStandIn sets up before
 * each test, and checks where follow lands depending on whether a gym ID is stored in Preferences.
 * With gym 1002 remembered the start lands on Home with that gym's tiles; with nothing stored and
 * several gyms it lands on LocationActivity.
 */
package com.syterel.com.android.migym.features.splashscreen.activities;

import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Activity;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start of the single-chain app against the stand-in server: the splash screen's chain of
 * requests and where it lands.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Before
    public void startServer() throws Exception {
        StandInApp.pointAtStandIn();
    }

    @Test
    public void rememberedGymStartsOnHomeWithItsTiles() {
        Application app = RuntimeEnvironment.getApplication();
        // The stored ID lets the start skip the location list; the check below shows the same ID
        // is still selected afterwards.
        Preferences.setLastSelectedGymIDToPreference(app, "1002");

        Activity home = follow(StandInApp.show(SplashScreenActivity.class, null));
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("1002", Preferences.getSelectedGymIDFromPreference(app));

        List<String> texts = texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Classes", "Member card", "News", "Contact us")));
        // The first text in view order is expected to be the gym's title, ending with its name,
        // ahead of the tiles.
        assertTrue(texts.toString(), texts.get(0).endsWith("Marina"));
    }

    @Test
    public void severalGymsAndNoneChosenOpensTheLocationList() {
        assertEquals(LocationActivity.class, follow(StandInApp.show(SplashScreenActivity.class, null)).getClass());
    }
}
