/*
 * Tests two parts of login on the class details screen: the account recovery links the login
 * screen shows, and the automatic re-login after the server drops a session. The second test ends
 * the session by posting to the logout endpoint directly, so the next details request finds the
 * stored token stale. The app must then log in again with the stored credentials and ask the
 * member to try again, after which booking goes through.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.open;
import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.openClass;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.schedule;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.screen;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.migym.memberme.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login screen's account links and the silent re-login when the server drops a session. */
@RunWith(RobolectricTestRunner.class)
public class LoginExtrasTest {

    /**
     * Set before each test by startApp.
     */
    private Context app;

    @Before
    public void startApp() throws Exception {
        app = open();
    }

    @Test
    public void theLoginScreenLinksTheClubsPasswordAndUsernamePages() {
        ReservationBaseActivity reservation = openClass("Spin Express");
        // The login entry appears once the details have loaded for a member who is not signed in.
        waitFor(() -> texts(reservation).contains(app.getString(R.string.login_page_title)));
        tap(reservation, app.getString(R.string.login_page_title));
        // the links show once reset has told the club's pages
        waitFor(() -> screen(reservation, "LoginFragment") != null && texts(reservation).contains("Forgot your password?"));
        tap(reservation, "Forgot your password?");
        // Each link starts an intent whose data is the club's page, and only that data string is
        // compared.
        assertEquals("https://harbor-leisure.example/downtown/account/forgot-password", nextStarted(reservation).getDataString());
        tap(reservation, "Forgot your username?");
        assertEquals("https://harbor-leisure.example/downtown/account/recover-username", nextStarted(reservation).getDataString());
    }

    @Test
    public void anEndedSessionIsRenewedWithTheStoredLogin() throws Exception {
        SchedulesActivity schedules = schedule();
        LoginModel[] answer = new LoginModel[1];
        LoginService service = new LoginService(app, "alex", "harbor123", "1001");
        service.addObserver((o, data) -> answer[0] = (LoginModel) data);
        service.authenticateUser("alex", "harbor123", "1001", false);
        waitFor(() -> answer[0] != null);
        // The token from before the logout, kept so a renewed token can be told apart from it.
        String ended = AuthTokenHelper.getAuthToken(app, "1001");
        // the session ends on the server (a logout elsewhere)
        HttpURLConnection logout = (HttpURLConnection) new URL(ApiConstants.miGymApiBaseUrl + "logout?auth_token=" + ended).openConnection();
        logout.setRequestMethod("POST");
        // A 200 confirms the server ended the session before the app tries to use it.
        assertEquals(200, logout.getResponseCode());

        // the class's details are asked for with the ended token: the app logs in again by itself
        openClass(schedules, "Spin Express");
        // Waits for both a different stored token and a toast: the new token shows the re-login
        // ran, and the toast shows the member was asked to retry.
        waitFor(() -> !ended.equals(AuthTokenHelper.getAuthToken(app, "1001")) && ShadowToast.getLatestToast() != null);
        // The first try is not repeated by itself; the member sees only a retry message.
        assertEquals(List.of("Please try again"), texts(ShadowToast.getLatestToast().getView()));

        // and the member's next try goes through
        ReservationBaseActivity again = openClass("Spin Express");
        tapOn(again, "ClassDetailsFragment", R.id.button_book_it);
        // Booking with the renewed token reaches the confirmation screen.
        waitFor(() -> screen(again, "ConfirmReservationFragment") != null);
        assertTrue(texts(again).contains("You have successfully booked Spin Express"));
    }
}
