/*
 * Shows ContactUsActivity for the gym stored by StandInApp.open() and checks its name, hours and
 * phone labels. Then it taps the address, the second phone, the e-mail and the website, and checks
 * each intent started: a navigation URI, a dial, a send and a web address. next() reads the
 * screen's next started intent without running it, so each tap is checked in turn.
 */
package com.syterel.com.android.migym.features.contactus.activities;

import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contact us and hours of the stored gym: address to the map, phones to the dialler, e-mail, site, hours. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void theGymsDetailsOpenMapDiallerMailAndSite() throws Exception {
        StandInApp.open();
        Activity contact = StandInApp.show(ContactUsActivity.class, null);
        assertEquals("Harbor Leisure Club Downtown", text(contact, R.id.gym_name));
        assertEquals("Mon-Fri 6:00-22:00, Sat-Sun 8:00-20:00", text(contact, R.id.hours));
        ViewGroup phones = contact.findViewById(R.id.phone_number_main_layout);
        List<String> shown = texts(phones);
        // The shown list is the assertion message, so a failure prints what the phone layout held.
        assertTrue(shown.toString(), shown.containsAll(List.of("Front desk: ", "603-555-0101", "Childcare: ")));

        tap(contact.findViewById(R.id.address_text_overlay));
        assertEquals("google.navigation:q=12+Quay+Street,+Portsmouth,+NH+03801", next(contact).getDataString());

        // Child 1 of the phone layout is the second phone row, and that row's child 1 is the
        // number after its label.
        tap(((ViewGroup) phones.getChildAt(1)).getChildAt(1));
        Intent dial = next(contact);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number reaches the dialler with its trailing comma and digit kept.
        assertEquals("tel:603-555-0102,4", dial.getDataString());

        tap(contact.findViewById(R.id.email_text));
        Intent mail = next(contact);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("downtown@harbor-leisure.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        tap(contact.findViewById(R.id.website));
        assertEquals("https://harbor-leisure.example/downtown", next(contact).getDataString());
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
