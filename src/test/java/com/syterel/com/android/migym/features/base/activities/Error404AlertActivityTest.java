/*
 * Shows Error404AlertActivity with a message and title in its intent. Checks that the alert shows
 * the message, and that OK clears GymConstants.is404ErrorActivityShowing and finishes the screen.
 */
package com.syterel.com.android.migym.features.base.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.StandInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The 404 screen: its alert, and OK closing the app and clearing the flag. */
@RunWith(RobolectricTestRunner.class)
public class Error404AlertActivityTest {

    @Test
    public void theAlertShowsAndOkClosesTheApp() throws Exception {
        StandInApp.open();
        // The static flag is set by hand first, so the false seen after OK can only come from the
        // button's handler.
        GymConstants.is404ErrorActivityShowing = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Error404AlertActivity.class)
                .putExtra("message", "Service Not Implemented").putExtra("title", "Whoops!");
        Activity screen = StandInApp.show(Error404AlertActivity.class, intent);
        assertEquals("Service Not Implemented", alertMessage());

        // The positive button of the latest alert is the OK that the test relies on to close the
        // screen.
        StandInApp.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(GymConstants.is404ErrorActivityShowing);
        assertTrue(screen.isFinishing());
    }
}
