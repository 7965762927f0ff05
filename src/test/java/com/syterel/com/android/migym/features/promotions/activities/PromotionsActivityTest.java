/*
 * Checks that the promotions screen shows the announcements stored by the start flow, and that its
 * target button opens them. The seed is edited inside the test, before `open()` starts the server,
 * so the first target has no scheme and the second is a phone number. The test then taps the
 * target and the next arrow, and reads the text, the button label and the started intent.
 */
package com.syterel.com.android.migym.features.promotions.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Promotions: the announcements the start flow stored, and the target button. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsActivityTest {

    @Test
    public void theStoredAnnouncementIsShownAndItsButtonOpensTheTarget() throws Exception {
        // a target with no scheme
        StandInApp.seedWith("https://harbor-leisure.example/offers", "www.harbor-leisure.example/offers");
        // the next one's target is a phone number without the country code
        StandInApp.seedWith("\"target\": \"\", \"text\": \"Bring a friend", "\"target\": \"(603) 555-0142\", \"text\": \"Bring a friend");
        // `open()` starts the server on the edited seed and runs the start flow that stores the
        // announcements.
        Application app = StandInApp.open();
        Activity promotions = StandInApp.show(PromotionsActivity.class, null);
        assertEquals("Summer swim lessons open", ((TextView) promotions.findViewById(R.id.promotion_text)).getText().toString());
        TextView target = promotions.findViewById(R.id.promotion_target_button);
        assertEquals(app.getString(R.string.promotion_website_button), target.getText().toString());

        StandInApp.tap(target);
        Intent web = shadowOf(promotions).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.harbor-leisure.example/offers", web.getDataString());

        StandInApp.tap(promotions.findViewById(R.id.navigate_to_next_image_button));
        assertEquals("Bring a friend week: train together for free", ((TextView) promotions.findViewById(R.id.promotion_text)).getText().toString());
        // The second announcement's phone target switches the same button to the call label.
        assertEquals(app.getString(R.string.promotion_call_button), target.getText().toString());
    }
}
