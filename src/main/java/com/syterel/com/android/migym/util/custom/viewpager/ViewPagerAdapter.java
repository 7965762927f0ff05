package com.syterel.com.android.migym.util.custom.viewpager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.util.image.ImageLoadingUtil;

import java.util.List;

/**
 * Pages of images loaded from URLs, with rounded corners.
 * <p>
 * With infinite scrolling the pages are, for images A B C: C A B C A. The first and last pages are
 * copies; when the pager comes to rest on one of them it jumps, without animation, to the real
 * page with the same image, so paging on in either direction never ends.
 */
public class ViewPagerAdapter extends PagerAdapter {

    /**
     * The list is read on every call and never copied, so its size at call time sets the page
     * count and the wrap targets.
     */
    private final Activity activity;
    private final List<String> imageUrls;
    private final int cornerRadius;
    private final boolean infiniteScrollingEnabled;

    /**
     * @param activity                 screen the images are loaded for
     * @param imageUrls                URLs of the images, one page each
     * @param cornerRadius             corner radius of the images in pixels
     * @param viewPager                pager that shows the pages
     * @param infiniteScrollingEnabled whether paging wraps around at both ends
     */
    public ViewPagerAdapter(Activity activity, List<String> imageUrls, int cornerRadius,
                            CustomViewPager viewPager, boolean infiniteScrollingEnabled) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.cornerRadius = cornerRadius;
        this.infiniteScrollingEnabled = infiniteScrollingEnabled;
        // The listener is added only for infinite scrolling and is never removed, so it lives as
        // long as the pager.
        if (infiniteScrollingEnabled) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // Jumping only once the pager is at rest keeps a running swipe from being cut
                    // off; without animation the jump is invisible because both pages show the
                    // same image.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        int currentItem = viewPager.getCurrentItem();
                        // For A B C the pages are C A B C A: resting on page 0 (copy of C) goes to
                        // page 3, and resting on page 4 (copy of A) goes to page 1.
                        if (currentItem == 0) {
                            viewPager.setCurrentItem(imageUrls.size(), false);
                        } else if (currentItem == imageUrls.size() + 1) {
                            viewPager.setCurrentItem(1, false);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getCount() {
        // Two extra pages hold the copies of the last and first images at either end.
        return infiniteScrollingEnabled ? imageUrls.size() + 2 : imageUrls.size();
    }

    /**
     * @return the index in the URL list of the image shown on the page
     */
    int getImageIndex(int position) {
        if (!infiniteScrollingEnabled) {
            return position;
        }
        // Adding the size keeps the left operand non-negative, because Java's % keeps the sign of
        // the dividend; with 3 images, page 0 gives 2 and page 4 gives 0.
        return (position - 1 + imageUrls.size()) % imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoadingUtil.displayImage(activity, imageUrls.get(getImageIndex(position)), imageView, 0, null, cornerRadius);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself.
        return view == object;
    }
}
