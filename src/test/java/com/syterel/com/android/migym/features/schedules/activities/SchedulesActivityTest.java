/*
 * Browses the schedule screen: lists the classes, filters them with the search field, opens a
 * class and comes back to a schedule that is built only once. pagers counts the schedule pagers by
 * walking the view tree, and the test uses that count to catch a layout that was added twice.
 */
package com.syterel.com.android.migym.features.schedules.activities;

import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.open;
import static com.syterel.com.android.migym.StandInApp.show;
import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing the gym's classes by date against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SchedulesActivityTest {

    /** How many schedule pagers the screen holds. */
    private static int pagers(View view) {
        // Counts this view and then recurses into every child, so nested pagers are counted too; a
        // leaf view adds 0 or 1.
        int found = view.getId() == R.id.schedule_viewpager ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += pagers(((ViewGroup) view).getChildAt(i));
            }
        }
        return found;
    }

    @Test
    public void classesAreListedFoundBySearchAndShownAgainAfterAClassCloses() throws Exception {
        open();
        SchedulesActivity schedules = show(SchedulesActivity.class, null);
        waitFor(() -> texts(schedules).contains("Morning Yoga"));

        ((EditText) schedules.findViewById(R.id.search_filter_input_text_view)).setText("Spin");
        // Waits until Spin Express is shown and Morning Yoga has been filtered out.
        waitFor(() -> texts(schedules).contains("Spin Express") && !texts(schedules).contains("Morning Yoga"));

        tap(schedules, "Spin Express");
        Activity details = follow(schedules);
        assertTrue(details instanceof ReservationBaseActivity);
        waitFor(() -> texts(details).contains("Spin Express"));

        // back from the class: its screen closes and the schedule opens again
        details.onBackPressed();
        // follow returns the activity that the back press started, which must be a schedule.
        Activity again = follow(details);
        assertTrue(again instanceof SchedulesActivity);
        waitFor(() -> texts(again).contains("Morning Yoga") && texts(again).contains("Spin Express"));
        // the schedule's rebuild when its load ends replaces its layout rather than stacking another
        assertEquals(1, pagers(again.getWindow().getDecorView()));
        // The rebuilt schedule still opens a class on tap.
        tap(again, "Morning Yoga");
        assertTrue(follow(again) instanceof ReservationBaseActivity);
    }
}
