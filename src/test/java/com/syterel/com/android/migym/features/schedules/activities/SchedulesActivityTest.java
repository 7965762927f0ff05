package com.syterel.com.android.migym.features.schedules.activities;

import static com.syterel.com.android.migym.StandInApp.open;
import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browsing the gym's classes by date against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SchedulesActivityTest {

    @Test
    public void classesAreListedFoundBySearchAndOpenTheirDetails() throws Exception {
        open();
        SchedulesActivity schedules = Robolectric.buildActivity(SchedulesActivity.class).setup().get();
        waitFor(() -> texts(schedules).contains("Morning Yoga"));

        ((EditText) schedules.findViewById(R.id.search_filter_input_text_view)).setText("Spin");
        waitFor(() -> texts(schedules).contains("Spin Express") && !texts(schedules).contains("Morning Yoga"));

        tap(schedules, "Spin Express");
        Intent details = nextStarted(schedules);
        assertEquals(ReservationBaseActivity.class.getName(), details.getComponent().getClassName());
    }
}
