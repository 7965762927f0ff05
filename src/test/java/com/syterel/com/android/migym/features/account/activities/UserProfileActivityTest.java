/*
 * Drives a logged-out member from the launch screen, through the drawer's account header, into the
 * login fragment and on to the profile, then checks logout locally and on the server. home()
 * prepares the app before the launch screen starts, fromDrawer() opens the drawer and taps an
 * entry, and logIn() chains both to fill in and submit the login form. server() asks the server
 * directly whether a token is still a live session, so a test can check the server side of logout
 * as well as the local login state. Both tests end with confirmLogout(): one online across two
 * clubs, one offline.
 */
package com.syterel.com.android.migym.features.account.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.offline;
import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.securePreference.AESEncryption;
import com.syterel.com.migym.memberme.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** My Account from the drawer's account header, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    /** Home, reached from the launch screen with the Downtown club (1001) remembered. */
    private static Activity home() throws Exception {
        Application app = StandInApp.pointAtStandIn();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The same "1001" key is used later for the token lookups in AuthTokenHelper.
        Preferences.setLastSelectedGymIDToPreference(app, "1001");
        return follow(StandInApp.show(SplashScreenActivity.class, null));
    }

    /** Opens the screen's drawer, as a member swipes it in, and taps the item or the account header. */
    private static Activity fromDrawer(Activity screen, String item) {
        NavigationView drawer = screen.findViewById(R.id.navigation_view);
        ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).openDrawer(drawer, false);
        // A null item means the account header rather than a menu entry; the header is looked up
        // in the NavigationView's first header view, index 0.
        if (item == null) {
            tap(drawer.getHeaderView(0).findViewById(R.id.user_header));
        } else {
            // Otherwise the entry is found by its shown text, so callers pass the localized title
            // string.
            tap(screen, item);
        }
        // Returns the activity the tap started; the caller checks or casts its type.
        return follow(screen);
    }

    /** From the account header: My Account asks for the login, alex logs in and sees the profile. */
    private static UserProfileActivity logIn(Activity screen) {
        Activity loggedOut = fromDrawer(screen, null);
        // When logged out, the header still opens UserProfileActivity, and the next hop is the
        // login screen.
        assertEquals(UserProfileActivity.class, loggedOut.getClass());
        ReservationBaseActivity reservation = (ReservationBaseActivity) follow(loggedOut);
        // The login fragment arrives asynchronously, so the test polls until it exists and is
        // resumed; reading its view any earlier could give null.
        waitFor(() -> {
            Fragment f = reservation.getSupportFragmentManager().findFragmentByTag("LoginFragment");
            return f != null && f.isResumed();
        });
        // waitFor has just proved that the fragment is present, so getView() can be read here.
        View login = reservation.getSupportFragmentManager().findFragmentByTag("LoginFragment").getView();
        ((EditText) login.findViewById(R.id.edit_username)).setText("alex");
        ((EditText) login.findViewById(R.id.edit_password)).setText("harbor123");
        tap(login.findViewById(R.id.login_button));
        UserProfileActivity profile = (UserProfileActivity) follow(reservation);
        // The profile fills from the server's member data, so waiting for the e-mail text proves
        // the data arrived before the caller asserts on it.
        waitFor(() -> texts(profile).contains("alex.morgan@mail.example"));
        return profile;
    }

    /** What the stand-in answers to the token: 200 while it is a live session, 401 once logged out. */
    private static int server(String token) throws Exception {
        // Opens a plain HTTP connection outside the app to the member endpoint, with the token as
        // a query parameter; getResponseCode sends the request and returns its status.
        return ((HttpURLConnection) new URL(ApiConstants.miGymApiBaseUrl + "member?auth_token=" + token)
                .openConnection()).getResponseCode();
    }

    private static void confirmLogout(UserProfileActivity profile) {
        tap(profile, profile.getString(R.string.logout));
        // The confirmation alert must show before the positive button is tapped; what happens
        // after the tap differs online and offline, so each caller checks it.
        assertEquals(profile.getString(R.string.logout_confirmation_message), alertMessage());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void theMemberLogsInSeesTheProfileAndLogsOutOfEveryClubToHome() throws Exception {
        UserProfileActivity downtown = logIn(home());
        Application app = downtown.getApplication();
        String harbor = AuthTokenHelper.getAuthToken(app, "1001");
        // The session is checked as live before logout, so the later 401 shows that logout ended
        // it.
        assertEquals(200, server(harbor));
        assertTrue(texts(downtown).contains("Alex Morgan"));
        assertTrue(texts(downtown).contains("HLC100234"));

        // switching to the Marina club, on a device in Portsmouth that lets the app see its GPS fix,
        // logs the same login in there
        StandInApp.standAt(app, 43.0766, -70.7580);
        // The position is set before the locations screen opens, so the list can include the
        // nearby club.
        Activity locations = fromDrawer(downtown, app.getString(R.string.title_activity_location_screen));
        waitFor(() -> texts(locations).contains("Harbor Leisure Club Marina"));
        tap(locations, "Harbor Leisure Club Marina");
        tap(locations, app.getString(R.string.location_go));
        // Confirming the switch logs the same login in at club 1002, which gets its own token.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Activity marinaHome = follow(locations);
        String marina = AuthTokenHelper.getAuthToken(app, "1002");
        assertEquals(200, server(marina));

        // The member is now logged in, so the account header opens the profile directly, with no
        // login hop.
        UserProfileActivity profile = (UserProfileActivity) fromDrawer(marinaHome, null);
        confirmLogout(profile);
        assertEquals(HomeActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertTrue(profile.isFinishing());
        assertFalse(AuthTokenHelper.isUserLoggedIn(app, "1001"));
        assertFalse(AuthTokenHelper.isUserLoggedIn(app, "1002"));
        // Member rows are keyed by the encrypted token, so encrypting club 1001's token again must
        // now find no row.
        assertNull(MiGymRepository.getInstance(app).getMemberData(AESEncryption.encrypt(app, harbor)));
        // Both tokens answer 401, so one logout from club 1002 ended the sessions of both clubs.
        assertEquals(401, server(harbor));
        assertEquals(401, server(marina));
    }

    @Test
    public void offlineTheLogoutStopsAtTheNoNetworkAlertAndKeepsTheLogin() throws Exception {
        UserProfileActivity profile = logIn(home());
        Application app = profile.getApplication();
        offline(app);
        confirmLogout(profile);
        assertEquals(app.getString(R.string.no_network), alertMessage());
        assertFalse(profile.isFinishing());
        assertTrue(AuthTokenHelper.isUserLoggedIn(app, "1001"));
        // The server still accepts the token, so no logout request reached it and the server
        // agrees with the kept local login.
        assertEquals(200, server(AuthTokenHelper.getAuthToken(app, "1001")));
    }
}
