package com.syterel.com.android.migym.features.barcode.activities;

import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card of a gym that needs a login: it comes from the logged-in member's profile. */
@RunWith(RobolectricTestRunner.class)
public class LoginEnabledBarcodeActivityTest {

    private Application app;

    @Before
    public void openApp() throws Exception {
        app = StandInApp.open();
    }

    @Test
    public void withoutALoginTheScreenOffersTheLogin() {
        Activity card = StandInApp.show(LoginEnabledBarcodeActivity.class, null);
        waitFor(() -> card.findViewById(R.id.member_card_login_layout).getVisibility() == View.VISIBLE);
        StandInApp.tap(card, app.getString(R.string.login_page_title));
        assertEquals(ReservationBaseActivity.class.getName(), nextStarted(card).getComponent().getClassName());
    }

    @Test
    public void theLoggedInMembersCardIsFetchedAndDoneGoesHome() {
        boolean[] loggedIn = new boolean[1];
        LoginService login = new LoginService(app, "alex", "harbor123", "1001");
        login.addObserver((o, data) -> loggedIn[0] = true);
        login.authenticateUser("alex", "harbor123", "1001", false);
        waitFor(() -> loggedIn[0]);

        Activity card = StandInApp.show(LoginEnabledBarcodeActivity.class, null);
        View shown = card.findViewById(R.id.member_card_display_layout_without_user_image);
        waitFor(() -> shown.getVisibility() == View.VISIBLE);
        assertEquals("Alex's Card", text(card, R.id.member_card_user_name_without_user_image));
        assertEquals("HLC100234", text(card, R.id.member_card_user_card_name_without_user_image));
        assertEquals("HLC100234", MiGymRepository.getInstance(app)
                .getMemberData(AuthTokenHelper.getEncryptedAuthToken(app)).getMembershipNumber());
        StandInApp.tap(card, app.getString(R.string.done));
        Intent home = nextStarted(card);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(card.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
