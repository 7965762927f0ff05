/*
 * Opens BookItActivity and waits for the service list to load. Then checks the intent that each of
 * one service's three buttons starts: a view of the service's site, a send wrapped in another
 * intent, and a dial of the service number.
 */
package com.syterel.com.android.migym.features.bookit.activities;

import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Book it: the gym's bookable services, each with its web, e-mail and call buttons. */
@RunWith(RobolectricTestRunner.class)
public class BookItActivityTest {

    @Test
    public void aServiceOpensItsSiteMailOrDialler() throws Exception {
        Application app = StandInApp.open();
        Activity bookIt = StandInApp.show(BookItActivity.class, null);
        ViewGroup content = bookIt.findViewById(R.id.book_it_content_layout);
        // The content layout has a single child until the services arrive, so more than one child
        // means the rows are in.
        waitFor(() -> content.getChildCount() > 1);
        // texts() gives the shown texts in order, so this pins one service followed by its three
        // button labels.
        assertEquals(List.of("Personal training", app.getString(R.string.bookit_website),
                app.getString(R.string.bookit_email), app.getString(R.string.bookit_call)), texts(content));

        // Child 1 holds the buttons in the order web, e-mail, call, matching the labels checked
        // above.
        ViewGroup buttons = (ViewGroup) content.getChildAt(1);
        StandInApp.tap(buttons.getChildAt(0));
        Intent web = shadowOf(bookIt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://harbor-leisure.example/pt", web.getDataString());

        StandInApp.tap(buttons.getChildAt(1));
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser intent does, so
        // the recipient and subject are read from the inner intent.
        Intent mail = shadowOf(bookIt).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"pt@harbor-leisure.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Personal training", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        StandInApp.tap(buttons.getChildAt(2));
        Intent dial = shadowOf(bookIt).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:603-555-0110", dial.getDataString());
    }
}
