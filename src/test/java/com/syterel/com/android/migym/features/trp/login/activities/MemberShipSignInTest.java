package com.syterel.com.android.migym.features.trp.login.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.migym.memberme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Signing in with a membership number at the membership login service, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class MemberShipSignInTest {

    private Application app;

    @Before
    public void openApp() throws Exception {
        app = StandInApp.open();
    }

    @Test
    public void aMemberSignsInWithNumberAndNameGetsTheCardAndSignsOut() {
        Activity signIn = Robolectric.buildActivity(MemberShipSignInActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.mem_sign_in_top_layout).getVisibility());
        signIn.findViewById(R.id.btn_mem_sign_in_next).performClick();
        assertEquals(app.getString(R.string.mem_signin_enter_mem_number), alertMessage());
        type(signIn, R.id.editText_member_number, "HLC100234");
        signIn.findViewById(R.id.btn_mem_sign_in_next).performClick();
        Intent detailsIntent = nextStarted(signIn);

        Activity details = Robolectric.buildActivity(MemberShipSignInDetailsActivity.class, detailsIntent).setup().get();
        assertEquals("HLC100234", text(details, R.id.text_member_no));
        type(details, R.id.editText_mem_details_name, "Alex Morgan");
        details.findViewById(R.id.btn_complete_sign_in).performClick();
        Intent accountIntent = nextStarted(details);

        Activity account = Robolectric.buildActivity(MemberShipAccountDetailsActivity.class, accountIntent).setup().get();
        assertEquals("Alex Morgan", text(account, R.id.text_acc_name));
        assertEquals("Downtown", text(account, R.id.text_acc_home_gym));
        assertTrue(MiGymRepository.getInstance(app).isMembershipCardAlreadyExist("HLC100234", "1001"));
        account.findViewById(R.id.btn_acc_details_go_to_app).performClick();
        assertEquals(SchedulesActivity.class.getName(), nextStarted(account).getComponent().getClassName());

        Activity again = Robolectric.buildActivity(MemberShipSignInActivity.class).setup().get();
        Intent redirect = nextStarted(again);
        assertEquals(MemberShipAccountDetailsActivity.class.getName(), redirect.getComponent().getClassName());
        Activity signedIn = Robolectric.buildActivity(MemberShipAccountDetailsActivity.class, redirect).setup().get();
        signedIn.findViewById(R.id.btn_logout).performClick();
        assertEquals(MemberShipSignInActivity.class.getName(), nextStarted(signedIn).getComponent().getClassName());
        assertTrue(MiGymRepository.getInstance(app).getAllMembershipCards("1001").isEmpty());
        assertEquals("", Preferences.getMemberShipUserIdFromPreference(app));
    }

    @Test
    public void detailsTheServiceRejectsOrTooFewDetailsGetTheirAlerts() {
        Preferences.saveMemberShipNumberToPreference(app, "HLC100234");
        Activity details = Robolectric.buildActivity(MemberShipSignInDetailsActivity.class,
                new Intent(app, MemberShipSignInDetailsActivity.class).putExtra("loginType", "withID")).setup().get();
        details.findViewById(R.id.btn_complete_sign_in).performClick();
        assertEquals(app.getString(R.string.mem_signin_sign_deatils_error_message_more_info_one), alertMessage());

        type(details, R.id.editText_mem_details_name, "Alex Smith");
        details.findViewById(R.id.btn_complete_sign_in).performClick();
        String invalid = app.getString(R.string.mem_login_error_invalid_login_message);
        waitFor(() -> invalid.equals(alertMessage()));

        Preferences.saveMemberShipNumberToPreference(app, "HLC999999");
        Activity unknown = Robolectric.buildActivity(MemberShipSignInDetailsActivity.class,
                new Intent(app, MemberShipSignInDetailsActivity.class).putExtra("loginType", "withID")).setup().get();
        type(unknown, R.id.editText_mem_details_email, "nobody@mail.example");
        unknown.findViewById(R.id.btn_complete_sign_in).performClick();
        String notFound = app.getString(R.string.mem_login_error_user_not_found_message);
        waitFor(() -> notFound.equals(alertMessage()));
        assertTrue(MiGymRepository.getInstance(app).getAllMembershipCards("1001").isEmpty());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
