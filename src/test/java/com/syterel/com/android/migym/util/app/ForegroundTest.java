/*
 * Checks that Foreground, obtained for the application, reports foreground only while an activity
 * is set up, and not before it starts or after it is paused and stopped. The plain Application
 * class means no app start-up code runs first.
 */
package com.syterel.com.android.migym.util.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForegroundTest {

    @Test
    public void appIsInTheForegroundOnlyWhileAnActivityIsStarted() {
        Foreground foreground = Foreground.get(RuntimeEnvironment.getApplication());
        // Before any activity has started, nothing is in the foreground.
        assertFalse(foreground.isForeground());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(foreground.isForeground());
        // Both pause and stop are driven, so the check does not tell which of the two clears the
        // flag.
        controller.pause().stop();
        assertFalse(foreground.isForeground());
    }
}
