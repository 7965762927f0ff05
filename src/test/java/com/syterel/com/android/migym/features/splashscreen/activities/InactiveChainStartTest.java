package com.syterel.com.android.migym.features.splashscreen.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's chain is gone from the server (mg_not_found_chain): the start says so and the app closes. */
@RunWith(RobolectricTestRunner.class)
public class InactiveChainStartTest {

    @Test
    public void aChainTheServerNoLongerHasIsReportedAndTheAppCloses() throws Exception {
        // this class's own JVM starts the stand-in on the seed with another chain in place of the app's
        StandInApp.seedWith("\"chain_name\": \"Harbor_Leisure_Club\"", "\"chain_name\": \"Quayside_Fitness\"");
        Application app = StandInApp.pointAtStandIn();

        Activity splash = StandInApp.show(SplashScreenActivity.class, null);
        // The alert comes only after the start's requests return, so the test waits for it.
        waitFor(() -> alertMessage() != null);
        // The message's ${chain_name} is filled with the app's own name, because the server no
        // longer has the chain to name.
        assertEquals(app.getString(R.string.alert_message_inactive_chain).replace("${chain_name}", app.getString(R.string.app_name)),
                alertMessage());

        StandInApp.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(splash.isFinishing());
        // The positive button only closes the splash. No next screen may be started, not even
        // Home.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
