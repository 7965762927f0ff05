/*
 * Exercises the trial pass form of TryUsActivity: fill types into fields found by hint and sets
 * the consent box, submit starts an ACTION_SEND mail intent, and a RESULT_OK handed back with
 * receiveResult leads to a FreeTrialPass stored for the selected gym and the form hidden behind
 * the pass. The stored passes are read back through MiGymRepository by gym ID, and a second start
 * of TryUsActivity for a gym with a pass shows the pass, not the form. pick drives the gym spinner
 * with touch events on its drop-down window, so the selection goes through the spinner's own item
 * click handling and the existing-pass alert can be checked.
 */
package com.syterel.com.android.migym.features.tryus.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.FreeTrialPass;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Try us: the trial pass form of the chain's gyms, its alerts, the mail and the stored pass. */
@RunWith(RobolectricTestRunner.class)
public class TryUsActivityTest {

    /**
     * Set from StandInApp.open before each test and used to read strings and reach the repository.
     */
    private Application app;

    @Before
    public void openApp() throws Exception {
        app = StandInApp.open();
    }

    @Test
    public void aFilledFormMailsTheGymSavesThePassAndShowsIt() {
        Activity tryUs = StandInApp.show(TryUsActivity.class, null);
        fill(tryUs, "Ann", "Lee", "ann.lee@mail.example", "603-555-0199", true);
        StandInApp.tap(tryUs, tryUs.getString(R.string.submit));

        // The mail is the next started activity; its recipient and body come from the gym selected
        // on the form.
        Intent mail = shadowOf(tryUs).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"trial@harbor-leisure.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("I would like to request a free trial pass at Harbor Leisure Club Downtown. "
                + "Please contact me at 603-555-0199 or ann.lee@mail.example."));
        assertTrue(body, body.contains("Members must carry their card."));

        // Delivers the mail app's result to the activity, the point after which one pass is
        // expected for gym 1001.
        shadowOf(tryUs).receiveResult(mail, Activity.RESULT_OK, null);
        List<FreeTrialPass> passes = MiGymRepository.getInstance(app).getFreeTrialPasses("1001");
        assertEquals(1, passes.size());
        assertEquals("Ann Lee", passes.get(0).getNameOfUser());
        // The form's scroll view is GONE once the pass is shown in its place.
        assertEquals(View.GONE, tryUs.findViewById(R.id.scroll_view_trialpass).getVisibility());
        assertEquals("Ann Lee", ((TextView) tryUs.findViewById(R.id.text_view_first_name)).getText().toString());

        // The gym with a pass opens on the pass next time.
        Activity again = StandInApp.show(TryUsActivity.class, null);
        assertEquals(View.GONE, again.findViewById(R.id.scroll_view_trialpass).getVisibility());
    }

    @Test
    public void eachMissingOrBadFieldGetsItsAlertAndNoMail() {
        Activity tryUs = StandInApp.show(TryUsActivity.class, null);
        // Each row holds first name, last name, e-mail, phone, a consent flag where any non-empty
        // text means checked, and the alert expected; each row has exactly one bad value.
        String[][] cases = {
                {"", "Lee", "ann@mail.example", "603-555-0199", "y", app.getString(R.string.required_fields_message)},
                {"Ann", "Lee", "ann@mail", "603-555-0199", "y", app.getString(R.string.referral_enter_valid_email)},
                {"Ann", "Lee", "ann@mail.example", "call me", "y", app.getString(R.string.enter_valid_phonenumber)},
                {"Ann", "Lee", "ann@mail.example", "603-555-0199", "", app.getString(R.string.tryus_consent_alert)},
        };
        // All rows share one activity; fill rewrites every field and toggles the box only when
        // needed, so no value from one row carries into the next.
        for (String[] c : cases) {
            fill(tryUs, c[0], c[1], c[2], c[3], !c[4].isEmpty());
            StandInApp.tap(tryUs, tryUs.getString(R.string.submit));
            assertEquals(c[5], alertMessage());
            // No row starts a mail intent.
            assertNull(shadowOf(tryUs).getNextStartedActivity());
        }
    }

    @Test
    public void pickingAGymThatHasAPassAsksAboutTheExistingPass() {
        String marina = "Location: Harbor Leisure Club Marina";
        Activity tryUs = StandInApp.show(TryUsActivity.class, null);
        // The first pass is requested for the marina gym, which the repository read below finds
        // under gym 1002.
        pick(tryUs.findViewById(R.id.spinner_gym_locations), marina);
        fill(tryUs, "Ann", "Lee", "ann.lee@mail.example", "603-555-0199", true);
        StandInApp.tap(tryUs, tryUs.getString(R.string.submit));
        shadowOf(tryUs).receiveResult(shadowOf(tryUs).getNextStartedActivity(), Activity.RESULT_OK, null);
        // The stored request date is read back so the expected alert text can contain it exactly.
        String requested = MiGymRepository.getInstance(app).getFreeTrialPasses("1002").get(0).getFreePassRequestedDate();

        // Back on the form of the home gym, the member picks the marina again.
        Activity again = StandInApp.show(TryUsActivity.class, null);
        Spinner spinner = again.findViewById(R.id.spinner_gym_locations);
        // The position before the pick; the final check shows that picking a gym with a pass
        // leaves the spinner where it was while the alert asks.
        int before = spinner.getSelectedItemPosition();
        pick(spinner, marina);

        assertEquals("You already requested a trial pass for 'Harbor Leisure Club Marina' on " + requested + ". "
                + "Do you want to request another one?", alertMessage());
        assertEquals(before, spinner.getSelectedItemPosition());
    }

    @Test
    public void theTermsButtonOpensTheGymsTerms() {
        Activity tryUs = StandInApp.show(TryUsActivity.class, null);
        StandInApp.tap(tryUs, tryUs.getString(R.string.try_us_terms));
        Activity screen = StandInApp.follow(tryUs);
        assertEquals("Members must carry their card.",
                ((TextView) screen.findViewById(R.id.text_terms_and_conditions_details)).getText().toString().trim());
    }

    @Test
    public void theTermsBackArrowReturnsToTheForm() {
        Activity tryUs = StandInApp.show(TryUsActivity.class, null);
        StandInApp.tap(tryUs, tryUs.getString(R.string.try_us_terms));
        Activity terms = StandInApp.follow(tryUs);
        // The nav icon has no label text, so it is tapped by its view.
        StandInApp.tap(terms.findViewById(R.id.nav_icon));
        // The back arrow starts TryUsActivity again.
        assertEquals(TryUsActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types into the fields the form shows by their hints, and taps the consent box when it isn't as wanted. */
    private static void fill(Activity a, String first, String last, String email, String phone, boolean consent) {
        StandInApp.field(a, a.getString(R.string.hint_first_name)).setText(first);
        StandInApp.field(a, a.getString(R.string.hint_last_name)).setText(last);
        StandInApp.field(a, a.getString(R.string.hint_email)).setText(email);
        StandInApp.field(a, a.getString(R.string.hint_phone)).setText(phone);
        CheckBox box = a.findViewById(R.id.checkbox_consent);
        // A tap toggles the box, so it is tapped only when its state differs from the one wanted.
        if (box.isChecked() != consent) {
            StandInApp.tap(box);
        }
    }

    /** Taps the spinner, then taps the row of its shown drop-down that shows the text, as a finger does. */
    private static void pick(Spinner spinner, String text) {
        StandInApp.tap(spinner);
        // The drop-down is its own window; the newest window view is taken as the popup the tap
        // just opened.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View popup = windows.get(windows.size() - 1);
        View row = row(popup, text);
        // The row must be shown and laid out with a size, or the touch point worked out below
        // would miss it.
        assertTrue("no shown row " + text, row != null && row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Centre of the row in window coordinates: a row at (0, 120) sized 400 by 80 gives the
        // point (200, 160).
        float x = at[0] + row.getWidth() / 2f;
        float y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap that the list turns into an
        // item click.
        popup.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        popup.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advances the main looper by a second so the click's delayed work and the popup's closing
        // run before the test reads state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The row of a list under the view that shows the text, or null. */
    private static View row(View view, String text) {
        // A view counts as a row only when its direct parent is an AdapterView and its own subtree
        // shows the text; the parent check keeps the whole list from matching.
        if (view.getParent() instanceof AdapterView && StandInApp.texts(view).contains(text)) {
            return view;
        }
        // Depth-first over the children, stopping at the first match; the condition also stops at
        // views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}
