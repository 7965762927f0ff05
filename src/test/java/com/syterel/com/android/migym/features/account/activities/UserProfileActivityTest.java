package com.syterel.com.android.migym.features.account.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.offline;
import static com.syterel.com.android.migym.StandInApp.open;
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
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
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

    /** Logs alex in at the gym through the app's login service. */
    private static void logIn(Application app, String gymId) {
        boolean[] done = new boolean[1];
        LoginService login = new LoginService(app, "alex", "harbor123", gymId);
        login.addObserver((o, data) -> done[0] = true);
        login.authenticateUser("alex", "harbor123", gymId, false);
        waitFor(() -> done[0]);
    }

    /** What the stand-in answers to the token: 200 while it is a live session, 401 once logged out. */
    private static int server(String token) throws Exception {
        return ((HttpURLConnection) new URL(ApiConstants.miGymApiBaseUrl + "member?auth_token=" + token)
                .openConnection()).getResponseCode();
    }

    private static void confirmLogout(UserProfileActivity profile) {
        tap(profile, profile.getString(R.string.logout));
        assertEquals(profile.getString(R.string.logout_confirmation_message), alertMessage());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void theMemberLogsInSeesTheProfileAndLogsOutOfEveryClubToHome() throws Exception {
        Application app = open();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // the same login is already in use at the Marina club
        logIn(app, "1002");
        String marina = AuthTokenHelper.getAuthToken(app, "1002");
        HomeActivity home = StandInApp.show(HomeActivity.class, null);
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        // the drawer opened, as a member swipes it in
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(drawer, false);
        tap(drawer.getHeaderView(0).findViewById(R.id.user_header));
        Activity loggedOut = follow(home);
        assertEquals(UserProfileActivity.class, loggedOut.getClass());

        // logged out here: My Account asks for the login first
        ReservationBaseActivity reservation = (ReservationBaseActivity) follow(loggedOut);
        waitFor(() -> {
            Fragment f = reservation.getSupportFragmentManager().findFragmentByTag("LoginFragment");
            return f != null && f.isResumed();
        });
        View login = reservation.getSupportFragmentManager().findFragmentByTag("LoginFragment").getView();
        ((EditText) login.findViewById(R.id.edit_username)).setText("alex");
        ((EditText) login.findViewById(R.id.edit_password)).setText("harbor123");
        tap(login.findViewById(R.id.login_button));
        UserProfileActivity profile = (UserProfileActivity) follow(reservation);
        String harbor = AuthTokenHelper.getAuthToken(app, "1001");
        assertEquals(200, server(harbor));

        waitFor(() -> texts(profile).contains("alex.morgan@mail.example"));
        assertTrue(texts(profile).contains("Alex Morgan"));
        assertTrue(texts(profile).contains("HLC100234"));

        confirmLogout(profile);
        assertEquals(HomeActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertTrue(profile.isFinishing());
        assertFalse(AuthTokenHelper.isUserLoggedIn(app, "1001"));
        assertFalse(AuthTokenHelper.isUserLoggedIn(app, "1002"));
        assertNull(MiGymRepository.getInstance(app).getMemberData(AESEncryption.encrypt(app, harbor)));
        assertEquals(401, server(harbor));
        assertEquals(401, server(marina));
    }

    @Test
    public void offlineTheLogoutStopsAtTheNoNetworkAlertAndKeepsTheLogin() throws Exception {
        Application app = open();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        logIn(app, "1001");
        UserProfileActivity profile = StandInApp.show(UserProfileActivity.class, null);
        waitFor(() -> texts(profile).contains("alex.morgan@mail.example"));
        offline(app);
        confirmLogout(profile);
        assertEquals(app.getString(R.string.no_network), alertMessage());
        assertFalse(profile.isFinishing());
        assertTrue(AuthTokenHelper.isUserLoggedIn(app, "1001"));
        assertEquals(200, server(AuthTokenHelper.getAuthToken(app, "1001")));
    }
}
