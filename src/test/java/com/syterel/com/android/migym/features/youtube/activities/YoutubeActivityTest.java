/*
 * Opens YoutubeActivity through StandInApp for a gym with no channel and checks that the no-data
 * string is among the shown texts and that the placeholder view is shown.
 */
package com.syterel.com.android.migym.features.youtube.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** YouTube for a gym with no channel shows the no-data text. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeActivityTest {

    @Test
    public void aGymWithoutAChannelShowsTheNoDataText() throws Exception {
        Application app = StandInApp.open();
        Activity youtube = StandInApp.show(YoutubeActivity.class, null);
        // The shown texts go into the failure message so a mismatch reports what was on screen.
        assertTrue(StandInApp.texts(youtube).toString(), StandInApp.texts(youtube).contains(app.getString(R.string.youtube_no_data)));
        assertTrue(StandInApp.shown(youtube, R.id.youtube_page_textview_placeholder));
    }
}
