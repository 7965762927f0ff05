package com.syterel.com.android.migym.features.articles.activities;

import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Articles of a tile's page ids: a list for several, straight to the page for one. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesActivityTest {

    @Test
    public void severalPagesAreListedAndOneOpensStraightAway() throws Exception {
        Application app = StandInApp.open();
        Activity articles = open(app, "page_id=101&page_id=103");
        RecyclerView list = articles.findViewById(R.id.articles_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        StandInApp.layout(list);
        List<String> titles = texts(list);
        assertTrue(titles.toString(), titles.containsAll(List.of("Pool reopens", "New spin bikes")));

        list.getChildAt(titles.indexOf("New spin bikes")).findViewById(R.id.article_title_text).performClick();
        Intent detail = shadowOf(articles).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(ArticlesDetailActivity.class, detail).setup().get();
        assertEquals("New spin bikes", ((TextView) page.findViewById(R.id.newsdetails_header_textview)).getText().toString());

        Activity single = open(app, "page_id=102");
        waitFor(() -> shadowOf(single).peekNextStartedActivity() != null);
        Intent only = shadowOf(single).getNextStartedActivity();
        assertEquals(ArticlesDetailActivity.class.getName(), only.getComponent().getClassName());
        assertTrue(only.getBooleanExtra(ArticlesActivity.HAVE_ONLY_ONE_ARTICLE, false));
        assertEquals(102, only.getIntExtra(ArticlesActivity.SELECTED_ARTICLE_ID, 0));
    }

    private static Activity open(Application app, String pageIds) {
        Intent intent = new Intent(app, ArticlesActivity.class).putExtra(ArticlesActivity.ARTICLE_IDS_LIST, pageIds);
        return Robolectric.buildActivity(ArticlesActivity.class, intent).setup().get();
    }
}
