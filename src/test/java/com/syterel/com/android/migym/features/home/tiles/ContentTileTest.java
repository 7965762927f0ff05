package com.syterel.com.android.migym.features.home.tiles;

import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's Classes tile asks Home for its dynamic text and shows the parts in its middle and footer captions. */
@RunWith(RobolectricTestRunner.class)
public class ContentTileTest {

    @Test
    public void theClassesTileShowsTheNextClassAndTheScheduleLine() throws Exception {
        // the chain's Classes tile with a middle and a footer caption
        String title = "\"text\": \"Classes\", \"text_align\": \"center\", \"font_size\": \"18\", \"font_color\": \"#FFFFFF\"}";
        // The middle and footer captions follow the title caption. Their seed texts must not be
        // shown, because the tile fills those captions with Home's dynamic text.
        StandInApp.seedWith(title, title + ", \"middle\": {\"enabled\": true, \"text\": \"Next class\"}, "
                + "\"footer\": {\"enabled\": true, \"text\": \"Timetable\"}");
        Application app = StandInApp.pointAtStandIn();
        Preferences.setLastSelectedGymIDToPreference(app, "1001");
        Activity home = follow(StandInApp.show(SplashScreenActivity.class, null));

        // the tile's timer asks Home on its own thread and shows the answer's parts
        waitFor(() -> texts(home).contains(app.getString(R.string.dynamic_text_for_schedule_tile_not_null)));
        // The line only has to start with the class name; more text follows it.
        assertTrue(texts(home).toString(), texts(home).stream().anyMatch(t -> t.startsWith("Morning Yoga")));
        assertFalse(texts(home).contains("Next class"));
        assertFalse(texts(home).contains("Timetable"));
    }
}
