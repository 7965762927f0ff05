/*
 * Tests the class details screen when the server's answer differs from what the app holds: a class
 * the server no longer has, and a session ended on the server while the stored password no longer
 * works. The @Before method logs in through LoginService, so each test starts with a token for gym
 * "1001". call sends a raw HTTP request to the API base URL and returns the whole body, so a test
 * can read or change server state without going through the app.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.open;
import static com.syterel.com.android.migym.StandInApp.show;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.openClass;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.schedule;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.migym.memberme.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A class's details when the server can't give them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailsErrorsTest {

    /**
     * Set in logIn before each test.
     */
    private Context app;

    @Before
    public void logIn() throws Exception {
        app = open();
        LoginModel[] answer = new LoginModel[1];
        LoginService service = new LoginService(app, "alex", "harbor123", "1001");
        service.addObserver((o, data) -> answer[0] = (LoginModel) data);
        service.authenticateUser("alex", "harbor123", "1001", false);
        // Tests start only once the login has answered.
        waitFor(() -> answer[0] != null);
    }

    private static String call(String method, String path) throws Exception {
        // The path is appended to ApiConstants.miGymApiBaseUrl, so it must carry its own query
        // string.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConstants.miGymApiBaseUrl + path).openConnection();
        c.setRequestMethod(method);
        // getInputStream throws IOException on an error status, and the throws clause lets that
        // fail the test.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            // The pattern \A matches only at the start of the input, so next() returns the whole
            // body as one token; an empty body makes next() throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void aClassTheServerNoLongerHasIsShownAsTheScheduleHadIt() throws Exception {
        // Loads the schedule first, so the repository already holds the server's events.
        schedule();
        // the schedule the app read earlier still holds a class the server has since dropped
        String read = call("GET", "events?gym_id=1001").replace("\"5001\"", "\"5999\"");
        // Saves the "result" object of the altered body in place of the local schedule.
        MiGymRepository.getInstance(app).saveAllEventsData(new JSONObject(read).getJSONObject("result").toString(), app, new ArrayList<>());
        // the schedule's rows were read before, so the class is opened as a tap on its row opens it
        for (Event e : MiGymRepository.getInstance(app).getAllEvents("1001")) {
            // Selects the class by title through its local unique id.
            if (e.getTitle().equals("Morning Yoga")) {
                Preferences.setSelectedEventIdToPreference(app, e.getUniqueId());
            }
        }
        // Opened directly, using the selected event set above, instead of through the schedule's
        // row.
        ReservationBaseActivity reservation = show(ReservationBaseActivity.class, new Intent(app, ReservationBaseActivity.class)
                .putExtra("isBookitButtonClicked", false).putExtra("isFromFavoriteListPage", false));
        waitFor(() -> texts(reservation).contains("Morning Yoga"));
        // The description, instructor and room come from the saved schedule, since the server has
        // nothing for the renamed id.
        assertTrue(texts(reservation).containsAll(List.of("A calm start to the day.", "Maya Reed", "Room: Studio 1")));
        // No error alert is raised for the missing class.
        assertNull(alertMessage());
    }

    @Test
    public void anEndedSessionWithAnOldPasswordAsksToLogInAgain() throws Exception {
        SchedulesActivity schedules = schedule();
        // Ends the session on the server with the token the app holds, so the app's next request
        // with that token fails.
        call("POST", "logout?auth_token=" + AuthTokenHelper.getAuthToken(app, "1001"));
        // the password kept on the phone is an old one, so logging in again by itself fails
        Preferences.savEZFacilityUserToPreference("1001", app, "alex", "harbor-old");
        ReservationBaseActivity reservation = openClass(schedules, "Spin Express");
        waitFor(() -> alertMessage() != null);
        // The alert joins the server's failure text and the please-login-again string with one
        // space.
        assertEquals("Login failed: the username or password is wrong. " + app.getString(R.string.please_login_again), alertMessage());
        // The failed silent login also logs the member out locally.
        assertFalse(AuthTokenHelper.isUserLoggedIn(app, "1001"));

        // OK on the alert leads to the login screen in a new details activity.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        ReservationBaseActivity login = (ReservationBaseActivity) follow(reservation);
        waitFor(() -> screen(login, "LoginFragment") != null);
        // In this case the login screen shows the auto-recovery tip.
        assertTrue(texts(login).contains(app.getString(R.string.auto_recovery_tool_tip_message)));
    }
}
