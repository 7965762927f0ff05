/*
 * Follows a logged-out member from LoginEnabledBarcodeActivity's login prompt to
 * ReservationBaseActivity and back to a filled membership card, then on to Home through Done. The
 * login fields and button are found by their localized hint or title text, using StandInApp.field
 * and the local button()/find() walk of the window's view tree. After login, StandInApp.back()
 * returns to the same card activity, and the card shown is checked against the member data stored
 * under the encrypted token.
 */
package com.syterel.com.android.migym.features.barcode.activities;

import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card of a gym that needs a login: the member logs in from the card screen and sees the card of their profile. */
@RunWith(RobolectricTestRunner.class)
public class LoginEnabledBarcodeActivityTest {

    private Application app;

    @Before
    public void openApp() throws Exception {
        // Each test starts from a freshly opened app.
        app = StandInApp.open();
    }

    @Test
    public void theMemberLogsInFromTheCardScreenSeesTheCardAndDoneGoesHome() {
        Activity card = StandInApp.show(LoginEnabledBarcodeActivity.class, null);
        // The card screen decides asynchronously what to show, so the test waits for the login
        // layout before tapping it.
        waitFor(() -> card.findViewById(R.id.member_card_login_layout).getVisibility() == View.VISIBLE);
        StandInApp.tap(card, app.getString(R.string.login_page_title));
        Activity login = StandInApp.follow(card);
        assertEquals(ReservationBaseActivity.class, login.getClass());
        // The form builds asynchronously, and field() returns null until the username field is
        // present.
        waitFor(() -> StandInApp.field(login, app.getString(R.string.login_username_hint)) != null);
        StandInApp.field(login, app.getString(R.string.login_username_hint)).setText("alex");
        StandInApp.field(login, app.getString(R.string.login_password_hint)).setText("harbor123");
        // button() is used instead of tapping by text, because the screen's title can show the
        // same word and the title has no click listener.
        StandInApp.tap(button(login, app.getString(R.string.login_page_title)));

        // the login screen closes itself once logged in; a device then hands the card screen its result
        waitFor(login::isFinishing);
        // back() must give the very same card instance, so the login result went to the screen
        // that asked for it.
        assertEquals(card, StandInApp.back());
        View shown = card.findViewById(R.id.member_card_display_layout_without_user_image);
        // The card reloads after the result arrives, so the test waits for the layout to show
        // before reading its texts.
        waitFor(shown::isShown);
        assertEquals("Alex's Card", text(card, R.id.member_card_user_name_without_user_image));
        assertEquals("HLC100234", text(card, R.id.member_card_user_card_name_without_user_image));
        // The stored membership number must match the one shown, so the display and the stored
        // data agree.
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

    /** The shown control that shows the text and listens for taps itself (a screen's title may show the same word). */
    private static TextView button(Activity activity, String text) {
        // The search starts at the decor view, so it covers every shown view in the activity's own
        // window.
        TextView found = find(activity.getWindow().getDecorView(), TextView.class, text);
        assertNotNull("no control shows " + text, found);
        return found;
    }

    /**
     * A depth-first walk that returns the first match in child order; isShown checks every
     * ancestor, so nothing under a hidden view can match.
     */
    private static <T extends TextView> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && view.isShown()) {
            TextView t = (TextView) view;
            // For EditText the hint is compared, with a missing hint counting as empty; for any
            // other type the text must match and the view must have a click listener.
            boolean match = type == EditText.class ? text.contentEquals(t.getHint() == null ? "" : t.getHint())
                    : text.contentEquals(t.getText()) && t.hasOnClickListeners();
            if (match) {
                return type.cast(view);
            }
        }
        // The instanceof check in the loop condition ends the loop for a leaf view before any
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
