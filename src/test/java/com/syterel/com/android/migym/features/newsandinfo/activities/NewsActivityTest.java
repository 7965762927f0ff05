/*
 * Two Robolectric tests of the news screen. The first checks that categories expand and collapse
 * in place, by reading the texts of the list's rows after each tap, and that a page opens
 * NewsDetailActivity with its header and content. The second sets GymConstants.pageId before
 * starting offline, then waits for the screen to reset it to 0 and show the offline alert.
 */
package com.syterel.com.android.migym.features.newsandinfo.activities;

import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** News and info: the gym's categories, their pages, and a page's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void categoriesOpenToTheirPagesAndAPageOpensItsDetail() throws Exception {
        StandInApp.open();
        Activity news = StandInApp.show(NewsActivity.class, null);
        RecyclerView list = news.findViewById(R.id.news_recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        // every category starts closed; opening one pushes the categories below it down
        assertEquals(List.of("Club news", "Timetable changes"), texts(list));
        // Timetable changes is opened first and Club news second, so both are open and Club news's
        // pages sit above Timetable changes.
        StandInApp.tap(news, "Timetable changes");
        StandInApp.tap(news, "Club news");
        assertEquals(List.of("Club news", "Pool reopens", "New spin bikes", "Timetable changes", "Bank holiday hours"), texts(list));
        // a second tap closes it again
        StandInApp.tap(news, "Timetable changes");
        assertEquals(List.of("Club news", "Pool reopens", "New spin bikes", "Timetable changes"), texts(list));

        StandInApp.tap(news, "Pool reopens");
        Activity page = StandInApp.follow(news);
        assertTrue(page.toString(), page instanceof NewsDetailActivity);
        assertEquals("Pool reopens", ((TextView) page.findViewById(R.id.newsdetails_header_textview)).getText().toString());
        // The content is trimmed before comparing, so whitespace around the text does not matter.
        assertEquals("The main pool reopens after its refit.",
                ((TextView) page.findViewById(R.id.newsdetails_content_textview)).getText().toString().trim());
    }

    @Test
    public void aRequestedPageWhileOfflineGetsTheOfflineAlert() throws Exception {
        Application app = StandInApp.open();
        // pageId is a static field, so it outlives this test unless the screen clears it; the
        // waitFor below checks that it is cleared to 0.
        GymConstants.pageId = 101;
        StandInApp.offline(app);
        StandInApp.show(NewsActivity.class, null);
        waitFor(() -> GymConstants.pageId == 0);
        assertEquals(app.getString(R.string.alert_text_unavailable_while_offline), StandInApp.alertMessage());
    }
}
