package com.syterel.com.android.migym.util.custom.viewpager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerAdapterTest {

    /**
     * Smooth-scrolls to the page and lets the scroll run to its end.
     */
    private static void swipeTo(CustomViewPager pager, int item) {
        pager.setCurrentItem(item, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // the first call finds the scroll ended, the second settles the pager
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagingPastEitherEndWrapsAroundToTheRealImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomViewPager pager = new CustomViewPager(activity);
        // local paths that do not exist, so no image is fetched from anywhere
        ViewPagerAdapter adapter = new ViewPagerAdapter(activity,
                Arrays.asList("/none/a.png", "/none/b.png", "/none/c.png"), 1, pager, true);
        pager.setAdapter(adapter);
        // the pager makes no pages until it is attached to a window
        activity.setContentView(pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 400, 200);
        pager.setCurrentItem(1, false);

        // pages: c a b c a
        assertEquals(5, adapter.getCount());
        assertEquals(Arrays.asList(2, 0, 1, 2, 0), Arrays.asList(adapter.getImageIndex(0),
                adapter.getImageIndex(1), adapter.getImageIndex(2), adapter.getImageIndex(3), adapter.getImageIndex(4)));

        swipeTo(pager, 2);
        assertEquals(2, pager.getCurrentItem());
        swipeTo(pager, 4);
        assertEquals(1, pager.getCurrentItem());
        swipeTo(pager, 0);
        assertEquals(3, pager.getCurrentItem());
    }
}
