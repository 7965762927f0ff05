package com.syterel.com.android.migym.features.youtube.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** YouTube for a gym with no channel shows the no-data text. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeActivityTest {

    @Test
    public void aGymWithoutAChannelShowsTheNoDataText() throws Exception {
        Application app = StandInApp.open();
        Activity youtube = Robolectric.buildActivity(YoutubeActivity.class).setup().get();
        assertEquals(app.getString(R.string.youtube_no_data),
                ((TextView) youtube.findViewById(R.id.youtube_page_textview_placeholder)).getText().toString());
    }
}
