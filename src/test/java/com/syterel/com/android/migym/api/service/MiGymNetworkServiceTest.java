package com.syterel.com.android.migym.api.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.syterel.com.android.migym.api.util.InactiveChainOrGymUtil;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.features.base.activities.Error404AlertActivity;
import com.syterel.com.migym.memberme.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** How a screen's request ends when the server says no. */
@RunWith(RobolectricTestRunner.class)
public class MiGymNetworkServiceTest {

    private Activity screen;

    /**
     * Before each test, the static base URL that the service builds on is pointed at the URL
     * StubServer.start returns, and a plain Activity is taken through setup so it is created,
     * started and resumed and can host dialogs.
     */
    @Before
    public void openAScreen() throws Exception {
        ApiConstants.miGymApiBaseUrl = StubServer.start();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aServerErrorShowsItsMessage() {
        AlertDialog alert = call("POST", "event?event_id=0&gym_id=1001");
        assertEquals("Event not Found", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void anInactiveGymIsAnnouncedAndClosesTheSingleChainApp() {
        AlertDialog alert = call("GET", "gym/contacts?gym_id=9999");
        assertEquals(screen.getString(R.string.whoops), shadowOf(alert).getTitle().toString());
        // no request goes out until the member has read it
        assertTrue(!InactiveChainOrGymUtil.isChainOrGymActive());

        // Only the positive button clears the flag, and the screen finishes because this is a
        // single-chain app.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(InactiveChainOrGymUtil.isChainOrGymActive());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMissingServiceOpensTheNotFoundScreen() {
        new MiGymNetworkService(ApiConstants.miGymApiBaseUrl + "no_such_service", screen, true, false)
                .execute(MiGymNetworkService.RequestMethod.GET);
        Intent next = null;
        // The loop runs at most 200 rounds, each moving the looper clock 50 ms and sleeping 20 ms
        // of real time so the request thread can answer; it stops at the first started screen.
        for (int i = 0; i < 200 && next == null; i++) {
            idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(Error404AlertActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Service Not Implemented", next.getStringExtra("message"));
        // the 404 screen, not run here, clears this when closed
        GymConstants.is404ErrorActivityShowing = false;
    }

    /**
     * The method name must match a RequestMethod constant, or valueOf throws
     * IllegalArgumentException before any request goes out; the loop then polls the latest alert,
     * and a null after 200 rounds fails the test.
     */
    private AlertDialog call(String method, String path) {
        new MiGymNetworkService(ApiConstants.miGymApiBaseUrl + path, screen, true, false)
                .execute(MiGymNetworkService.RequestMethod.valueOf(method));
        AlertDialog alert = null;
        for (int i = 0; i < 200 && alert == null; i++) {
            idle();
            alert = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertNotNull("no alert", alert);
        return alert;
    }

    /**
     * Advancing the looper by 50 ms runs main-thread tasks that fall due in that time, such as
     * posted results, and the real sleep lets the background request progress; an interrupt is
     * re-flagged rather than swallowed.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
