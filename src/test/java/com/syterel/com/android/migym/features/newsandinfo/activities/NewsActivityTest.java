package com.syterel.com.android.migym.features.newsandinfo.activities;

import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** News and info: the gym's categories, their pages, and a page's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void categoriesOpenToTheirPagesAndAPageOpensItsDetail() throws Exception {
        StandInApp.open();
        Activity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.news_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        StandInApp.layout(list);
        List<String> headers = texts(list);
        assertTrue(headers.toString(), headers.contains("Club news"));

        list.getChildAt(headers.indexOf("Club news")).performClick();
        StandInApp.layout(list);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Pool reopens"));
        assertTrue(shown.toString(), shown.contains("New spin bikes"));

        list.getChildAt(shown.indexOf("Pool reopens")).performClick();
        Intent detail = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(NewsDetailActivity.class, detail).setup().get();
        assertEquals("Pool reopens", ((TextView) page.findViewById(R.id.newsdetails_header_textview)).getText().toString());
        assertEquals("The main pool reopens after its refit.",
                ((TextView) page.findViewById(R.id.newsdetails_content_textview)).getText().toString().trim());
    }

    @Test
    public void aRequestedPageWhileOfflineGetsTheOfflineAlert() throws Exception {
        Application app = StandInApp.open();
        GymConstants.pageId = 101;
        StandInApp.offline(app);
        Robolectric.buildActivity(NewsActivity.class).setup();
        waitFor(() -> GymConstants.pageId == 0);
        assertEquals(app.getString(R.string.alert_text_unavailable_while_offline), StandInApp.alertMessage());
    }
}
