package com.syterel.com.android.migym.util.custom.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.util.firebase.FirebaseController;

import java.lang.reflect.Field;

/**
 * A ViewPager whose page scrolls can be slowed down by a factor.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Stays null when the reflection fails; setScrollDurationFactor then does nothing.
     */
    private ScrollerCustomDuration mScroller;

    public CustomViewPager(Context context) {
        super(context);
        // Called after super(), so ViewPager's own scroller is already set up and then replaced.
        postInitViewPager();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    /**
     * ViewPager keeps its scroller in a private field, so a scroller with an adjustable duration
     * is put there by reflection, with the pager's own interpolator. If that fails the pager
     * scrolls at its normal speed.
     */
    private void postInitViewPager() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // A static field, hence get(null) below.
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            mScroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(this, mScroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            FirebaseController.recordException(e);
        }
    }

    /**
     * @param scrollFactor multiplier of every page scroll's duration; 2.0 makes scrolls take twice
     *                     as long
     */
    public void setScrollDurationFactor(double scrollFactor) {
        if (mScroller != null) {
            mScroller.setScrollDurationFactor(scrollFactor);
        }
    }

    /**
     * A scroller whose scroll durations are multiplied by a factor.
     */
    private static class ScrollerCustomDuration extends Scroller {

        /**
         * A factor of 1 keeps each duration as requested.
         */
        private double mScrollFactor = 1;

        ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        void setScrollDurationFactor(double scrollFactor) {
            mScrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // For example, 250 ms with factor 2.0 gives 500 ms. The cast truncates, so 333 ms with
            // factor 1.5 gives 499, not 499.5.
            super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
        }
    }
}
