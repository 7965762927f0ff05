/*
 * Opens FeedbackActivity before each test and drives its form: a type chosen on the spinner, a
 * text, and the bottom send button. A complete form sent online starts a send intent to the gym's
 * feedback address; a returned RESULT_OK then shows the thanks alert and clears the text. A
 * missing type, a missing text or no network each gives its own alert and starts nothing.
 * pickType() only sends a touch-down to the spinner, which the tests rely on as choosing a type.
 */
package com.syterel.com.android.migym.features.feedback.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feedback of gym 1001: the form's alerts and the mail to the gym's feedback address. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private Application app;
    private Activity feedback;

    @Before
    public void openFeedback() throws Exception {
        app = StandInApp.open();
        // Each test gets a fresh feedback screen in a freshly opened app.
        feedback = StandInApp.show(FeedbackActivity.class, null);
    }

    @Test
    public void aTypeAndTextGoByMailToTheGymAndTheThanksFollow() {
        pickType();
        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("The sauna is cold.");
        tap(feedback.findViewById(R.id.send_feedback_button_bottom));

        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@harbor-leisure.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The feedback address is used both as the recipient and as the copy.
        assertArrayEquals(new String[]{"feedback@harbor-leisure.example"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
        String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
        assertTrue(subject, subject.contains("Harbor Leisure Club Downtown"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("The sauna is cold."));

        // Handing the screen RESULT_OK for the mail intent, as on return from a mail app, triggers
        // the thanks alert and clears the form.
        shadowOf(feedback).receiveResult(mail, Activity.RESULT_OK, null);
        assertEquals(app.getString(R.string.feedback_thanks), alertMessage());
        assertEquals("", ((EditText) feedback.findViewById(R.id.feedback_text)).getText().toString());
    }

    @Test
    public void aMissingTypeTextOrBothGetTheirOwnAlertAndNoMail() {
        tap(feedback.findViewById(R.id.send_feedback_button_bottom));
        // With neither a type nor a text, one combined alert is shown.
        assertEquals(app.getString(R.string.feedback_enter_data_and_type), alertMessage());

        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("Hello");
        tap(feedback.findViewById(R.id.send_feedback_button_bottom));
        // A text without a type gives the type alert alone.
        assertEquals(app.getString(R.string.feedback_select_type), alertMessage());

        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("  ");
        pickType();
        tap(feedback.findViewById(R.id.send_feedback_button_bottom));
        // Spaces alone count as no text, so with a type picked the text alert shows.
        assertEquals(app.getString(R.string.feedback_enter_data), alertMessage());
        // None of the three sends above started a mail intent.
        assertNull(shadowOf(feedback).getNextStartedActivity());
    }

    @Test
    public void offlineSendingShowsTheOfflineAlert() {
        pickType();
        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("Hello");
        // The network is cut after the form is complete, so the offline check is the only thing
        // left to stop the send.
        StandInApp.offline(app);
        tap(feedback.findViewById(R.id.send_feedback_button_bottom));
        assertEquals(app.getString(R.string.alert_text_unavailable_while_offline), alertMessage());
        assertNull(shadowOf(feedback).getNextStartedActivity());
    }

    /** Touches the type spinner, as a member opening it does. */
    private void pickType() {
        // Both the down time and the event time use the current uptime, so the touch is a fresh
        // event.
        long now = SystemClock.uptimeMillis();
        // The spinner must be on screen, or the touch would reach no visible control.
        assertTrue(feedback.findViewById(R.id.spinner_feedback_type).findViewById(R.id.spinner).isShown());
        feedback.findViewById(R.id.spinner_feedback_type).findViewById(R.id.spinner)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }
}
