/*
 * Checks Settings end to end through StandInApp helpers: rows are tapped by their shown text,
 * started intents are read from the Robolectric shadow of the activity, and StandInApp.follow
 * turns the last started intent into the next screen. The seed edit in the @BeforeClass method is
 * in place for both tests, which is why the feedback row is there to tap. The first test ends by
 * starting a fresh SplashScreenActivity, so the choice made on SelectDefaultScreenActivity has to
 * outlive those screens for its last assertion to pass.
 */
package com.syterel.com.android.migym.features.settings.activities;

import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.features.feedback.activities.FeedbackActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.migym.memberme.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings: the personal information e-mail, and the default screen the next start opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** This class's own JVM starts the stand-in with the chain's feedback flow on, so Settings shows its feedback row. */
    @BeforeClass
    public static void withTheFeedbackFlow() throws Exception {
        // Runs once for the class, before either test calls StandInApp.open, so both tests read
        // the edited seed.
        StandInApp.seedWith("\"feedback_flow_enabled\": \"false\"", "\"feedback_flow_enabled\": \"true\"");
    }

    @Test
    public void personalInfoMailsTheGymAndTheChosenDefaultScreenOpensNextStart() throws Exception {
        Application app = StandInApp.open();
        Activity settings = StandInApp.show(SettingsActivity.class, null);
        TextView defaultScreen = settings.findViewById(R.id.tv_default_screen);
        // Home is the value before any choice, the baseline that the later Schedules pick changes.
        assertEquals("Home", defaultScreen.getText().toString());

        StandInApp.tap(settings, app.getString(R.string.gdpr_personal_information_request));
        // getNextStartedActivity removes the intent it returns, so the read after the feedback tap
        // sees only what that tap starts.
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(app.getString(R.string.gdpr_personal_information_request), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("feedback@harbor-leisure.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        StandInApp.tap(settings, app.getString(R.string.settings_send_feedback));
        // The feedback row first shows an alert whose message ends with the flow text; in this
        // test its positive button is what starts FeedbackActivity.
        assertTrue(StandInApp.alertMessage().endsWith(app.getString(R.string.feedback_flow_content)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper so the started intent is queued before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        StandInApp.tap(defaultScreen);
        Activity choose = StandInApp.follow(settings);
        assertTrue(choose.toString(), choose instanceof SelectDefaultScreenActivity);
        RecyclerView list = choose.findViewById(R.id.default_screen_recycler_view);
        // The list may fill after the screen is shown, so its texts are read only once it has
        // child views.
        waitFor(() -> list.getChildCount() > 0);
        List<String> screens = texts(list);
        assertEquals(List.of("Home", "Schedules", "MemberCard"), screens);
        StandInApp.tap(choose, "Schedules");
        // Picking a screen sends the user back to SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());

        // A new splash screen reads the saved choice; waitFor polls because it does not start its
        // next screen at once.
        Activity splash = StandInApp.show(SplashScreenActivity.class, null);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(SchedulesActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePrivacyPolicyLinkShowsTheChainsPolicy() throws Exception {
        StandInApp.open();
        Activity settings = StandInApp.show(SettingsActivity.class, null);
        TextView description = settings.findViewById(R.id.tv_settings_privacy_description);
        Spanned text = (Spanned) description.getText();
        // The link is a clickable span inside the description text, so it is clicked directly
        // instead of tapped by a label.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(description);

        Activity policy = StandInApp.follow(settings);
        assertEquals("We keep your data to run your membership.",
                ((TextView) policy.findViewById(R.id.text_privacy_policy_details)).getText().toString());
    }
}
