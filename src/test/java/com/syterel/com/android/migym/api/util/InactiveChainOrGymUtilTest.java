package com.syterel.com.android.migym.api.util;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A club the server no longer has: the start flow says so and sends the member to pick another. */
@RunWith(RobolectricTestRunner.class)
public class InactiveChainOrGymUtilTest {

    @Test
    public void aClubTheServerNoLongerKnowsIsReportedAndAnotherIsChosen() throws Exception {
        // Gym 1001, its config and its chain are stored first, so the only thing unknown is the
        // switched-to club.
        Application app = StandInApp.open();
        // the club the member switched to has been closed: the server answers mg_not_found_gym
        Preferences.setSelectedGymIDInPreference(app, "1009");
        Preferences.setLastSelectedGymIDToPreference(app, "1009");
        // open() left no screen, so this becomes the only one in the stack.
        Activity loading = StandInApp.show(GymConfigLoadingActivity.class, null);
        waitFor(() -> alertMessage() != null);
        // the app stores no gym of that id, so the message names none
        assertEquals(app.getString(R.string.alert_message_inactive_location).replace("${location_name}", ""), alertMessage());
        assertTrue(!InactiveChainOrGymUtil.isChainOrGymActive());

        // Tapping through StandInApp asserts that the button is shown, laid out and clickable.
        StandInApp.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Activity splash = follow(loading);
        assertEquals(SplashScreenActivity.class, splash.getClass());
        // The remembered gym is cleared, which is why the launch screen next opens the location
        // picker.
        assertTrue(TextUtils.isEmpty(Preferences.getLastSelectedGymIDFromPreference(app)));

        assertEquals(LocationActivity.class, follow(splash).getClass());
    }
}
