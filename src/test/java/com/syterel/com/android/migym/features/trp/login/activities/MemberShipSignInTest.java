/*
 * Walks the membership sign-in screens: MemberShipSignInActivity takes a number,
 * MemberShipSignInDetailsActivity takes a name or e-mail and completes the sign-in, and
 * MemberShipAccountDetailsActivity shows the account. Each test first dismisses the alert the
 * sign-in screen opens with through its positive button. After a successful sign-in a card is
 * stored in MiGymRepository and a new start of the sign-in screen goes straight to the account
 * screen; logging out empties the cards and the membership user ID in Preferences. The helpers
 * find fields by hint text, so they depend on those strings.
 */
package com.syterel.com.android.migym.features.trp.login.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Signing in with a membership number at the membership login service, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class MemberShipSignInTest {

    /**
     * Set from StandInApp.open before each test and used to read strings and reach the repository.
     */
    private Application app;

    @Before
    public void openApp() throws Exception {
        app = StandInApp.open();
    }

    @Test
    public void aMemberSignsInWithNumberAndNameGetsTheCardAndSignsOut() {
        Activity signIn = StandInApp.show(MemberShipSignInActivity.class, null);
        // The sign-in screen opens with an alert; its positive button must be tapped before the
        // top layout checked next is reached.
        StandInApp.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.mem_sign_in_top_layout).getVisibility());
        StandInApp.tap(signIn, app.getString(R.string.next));
        // Next with no number typed raises this alert instead of opening the details screen.
        assertEquals(app.getString(R.string.mem_signin_enter_mem_number), alertMessage());

        Activity details = details(signIn, "HLC100234");
        assertEquals("HLC100234", text(details, R.id.text_member_no));
        type(details, R.string.hint_name, "Alex Morgan");
        StandInApp.tap(details, app.getString(R.string.mem_signin_complete));

        Activity account = StandInApp.follow(details);
        assertEquals("Alex Morgan", text(account, R.id.text_acc_name));
        assertEquals("Downtown", text(account, R.id.text_acc_home_gym));
        // A successful sign-in stores the card under the member number and gym 1001.
        assertTrue(MiGymRepository.getInstance(app).isMembershipCardAlreadyExist("HLC100234", "1001"));
        StandInApp.tap(account, app.getString(R.string.mem_go_to_app));
        assertEquals(SchedulesActivity.class.getName(), nextStarted(account).getComponent().getClassName());

        // With a card stored, opening sign-in again forwards at once to the account screen, which
        // follow returns.
        Activity signedIn = StandInApp.follow(StandInApp.show(MemberShipSignInActivity.class, null));
        assertTrue(signedIn.toString(), signedIn instanceof MemberShipAccountDetailsActivity);
        StandInApp.tap(signedIn, app.getString(R.string.logout));
        assertEquals(MemberShipSignInActivity.class.getName(), nextStarted(signedIn).getComponent().getClassName());
        assertTrue(MiGymRepository.getInstance(app).getAllMembershipCards("1001").isEmpty());
        // Logging out leaves the membership user ID as the empty string.
        assertEquals("", Preferences.getMemberShipUserIdFromPreference(app));
    }

    @Test
    public void detailsTheServiceRejectsOrTooFewDetailsGetTheirAlerts() {
        Activity signIn = StandInApp.show(MemberShipSignInActivity.class, null);
        StandInApp.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Activity details = details(signIn, "HLC100234");
        StandInApp.tap(details, app.getString(R.string.mem_signin_complete));
        // Completing with neither a name nor an e-mail typed gives the local more-info alert.
        assertEquals(app.getString(R.string.mem_signin_sign_deatils_error_message_more_info_one), alertMessage());

        type(details, R.string.hint_name, "Alex Smith");
        StandInApp.tap(details, app.getString(R.string.mem_signin_complete));
        String invalid = app.getString(R.string.mem_login_error_invalid_login_message);
        // A name the service does not match is refused; waitFor polls because that answer arrives
        // after the tap returns.
        waitFor(() -> invalid.equals(alertMessage()));

        // Back to the number: the sign-in screen shows the one entered, and another is typed over it
        StandInApp.tap(details, app.getString(R.string.back));
        Activity again = StandInApp.follow(details);
        // The number field keeps the value typed before, read back through the same hint lookup
        // the helpers use.
        assertEquals("HLC100234", StandInApp.field(again, again.getString(R.string.membership_number_hint)).getText().toString());
        Activity unknown = details(again, "HLC999999");
        type(unknown, R.string.hint_email, "nobody@mail.example");
        StandInApp.tap(unknown, app.getString(R.string.mem_signin_complete));
        String notFound = app.getString(R.string.mem_login_error_user_not_found_message);
        waitFor(() -> notFound.equals(alertMessage()));
        // Neither refusal stores a card for the gym.
        assertTrue(MiGymRepository.getInstance(app).getAllMembershipCards("1001").isEmpty());
    }

    @Test
    public void theBackKeyOnTheDetailsGoesBackToTheNumber() {
        Activity signIn = StandInApp.show(MemberShipSignInActivity.class, null);
        StandInApp.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Activity details = details(signIn, "HLC100234");
        // Both key events are sent because an Activity handles the back key on its up event after
        // seeing the down.
        details.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        details.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back from the details starts the sign-in screen as a new activity.
        assertEquals(MemberShipSignInActivity.class.getName(), nextStarted(details).getComponent().getClassName());
    }

    /** Types the number on the sign-in screen, taps Next and returns the details screen it opens. */
    private static Activity details(Activity signIn, String number) {
        type(signIn, R.string.membership_number_hint, number);
        StandInApp.tap(signIn, signIn.getString(R.string.next));
        // follow returns the activity Next started; the class check fails at once if the number
        // did not open the details.
        Activity details = StandInApp.follow(signIn);
        assertEquals(MemberShipSignInDetailsActivity.class, details.getClass());
        return details;
    }

    /** Types into the shown field whose hint is the string. */
    private static void type(Activity activity, int hint, String text) {
        EditText field = StandInApp.field(activity, activity.getString(hint));
        // Fails with the hint in the message, where a missing field would otherwise surface only
        // as a NullPointerException on the next line.
        assertTrue("no field hints " + activity.getString(hint), field != null);
        field.setText(text);
    }

    /**
     * Throws a NullPointerException when the id is not in the screen's layout, since findViewById
     * then returns null.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
