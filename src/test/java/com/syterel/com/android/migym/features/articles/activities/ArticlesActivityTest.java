/*
 * Checks both ways ArticlesActivity opens. With several page ids it shows a list whose rows open
 * the detail page; with a single id it starts the detail screen at once, passing that id and a
 * one-article flag.
 */
package com.syterel.com.android.migym.features.articles.activities;

import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.migym.memberme.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Articles of a tile's page ids: a list for several, straight to the page for one. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesActivityTest {

    @Test
    public void theArticlesTileListsItsPagesAndOnePageOpensStraightAway() throws Exception {
        Application app = StandInApp.open();
        // Home is shown directly from an explicit intent, without going through the launch screen.
        Activity home = StandInApp.show(HomeActivity.class, new Intent(app, HomeActivity.class));
        waitFor(() -> texts(home).contains("Articles"));
        // the seed's articles tile carries pages 101 and 103
        StandInApp.tap(home, "Articles");
        Activity articles = StandInApp.follow(home);
        assertEquals(ArticlesActivity.class, articles.getClass());
        RecyclerView list = articles.findViewById(R.id.articles_recycler_view);
        // The list fills from the server, so the test waits for both titles before checking that
        // the list is laid out and visible.
        waitFor(() -> texts(list).containsAll(List.of("Pool reopens", "New spin bikes")));
        assertTrue(list.isShown() && list.getHeight() > 0);

        StandInApp.tap(articles, "New spin bikes");
        Activity page = StandInApp.follow(articles);
        assertEquals("New spin bikes", ((TextView) page.findViewById(R.id.newsdetails_header_textview)).getText().toString());

        // a tile with one page id
        Activity single = StandInApp.show(ArticlesActivity.class,
                new Intent(app, ArticlesActivity.class).putExtra(ArticlesActivity.ARTICLE_IDS_LIST, "page_id=102"));
        // Given "page_id=102", the activity starts the detail screen itself; nextStarted reads
        // that intent without running it.
        Intent only = StandInApp.nextStarted(single);
        assertEquals(ArticlesDetailActivity.class.getName(), only.getComponent().getClassName());
        assertTrue(only.getBooleanExtra(ArticlesActivity.HAVE_ONLY_ONE_ARTICLE, false));
        // The id arrives as an int taken from the query-style extra; 0 is only the default for a
        // missing extra.
        assertEquals(102, only.getIntExtra(ArticlesActivity.SELECTED_ARTICLE_ID, 0));
    }
}
