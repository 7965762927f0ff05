package com.syterel.com.android.migym.features.barcode.activities;

import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.syterel.com.android.migym.data.preference.Preferences;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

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
        Activity card = Robolectric.buildActivity(LoginEnabledBarcodeActivity.class).setup().get();
        waitFor(() -> card.findViewById(R.id.member_card_login_layout).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.member_card_login).performClick();
        assertEquals(ReservationBaseActivity.class.getName(), nextStarted(card).getComponent().getClassName());
    }

    @Test
    public void theLoggedInMembersCardIsFetchedTakesAPhotoAndDoneGoesHome() {
        boolean[] loggedIn = new boolean[1];
        LoginService login = new LoginService(app, "alex", "harbor123", "1001");
        login.addObserver((o, data) -> loggedIn[0] = true);
        login.authenticateUser("alex", "harbor123", "1001", false);
        waitFor(() -> loggedIn[0]);

        Activity card = Robolectric.buildActivity(LoginEnabledBarcodeActivity.class).setup().get();
        View shown = card.findViewById(R.id.member_card_display_layout_without_user_image);
        waitFor(() -> shown.getVisibility() == View.VISIBLE);
        assertEquals("Alex's Card", text(card, R.id.member_card_user_name_without_user_image));
        assertEquals("HLC100234", text(card, R.id.member_card_user_card_name_without_user_image));
        assertEquals("HLC100234", MiGymRepository.getInstance(app)
                .getMemberData(AuthTokenHelper.getEncryptedAuthToken(app)).getMembershipNumber());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        card.findViewById(R.id.member_card_camera_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        shadowOf(card).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertNotNull(Preferences.getCurrentUserImage(app, "1001"));

        card.findViewById(R.id.member_card_done_button_without_user_image).performClick();
        Intent home = nextStarted(card);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(card.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
