/*
 * Makes a ViewPager2 loop endlessly over a list, with dot indicators and optional previous/next
 * buttons. initialiseInfiniteScrollPager stores the views, then init pads lists of three or more
 * items with a copy of the last item in front and of the first at the end, and builds the adapter
 * over that same list. A page-change callback jumps silently from a padding copy to its real page,
 * reports the real index to the ViewPagerCallback and redraws the dots.
 */
package com.syterel.com.android.migym.util.viewpager2;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains logic to handle infinite looping for ViewPager2 in a view
 * Supports for next and previous buttons
 */
public class ViewPager2WithInfiniteScrollSupport {

    /**
     * The caller's list, padded in place by init; the adapter reads this same object.
     */
    private List<Object> viewPagerItemList;
    private ViewPager2 viewPager;
    private LinearLayout layoutDots;
    private View btnPrevious, btnNext;
    private final WeakReference<Context> context;
    private ViewPagerCallback mViewPagerCallback;
    /**
     * True while the pager is dragging or settling; makes onPageScrolled invalidate the
     * RecyclerView each time a page comes to rest at offset zero.
     */
    boolean mNeedsRedraw = false;
    boolean infiniteScrollingEnabled = false;

    /**
     * Dot index last drawn; -1 so the first call always draws.
     */
    private int previousPosition = -1;


    public ViewPager2WithInfiniteScrollSupport(Context context) {
        this.context = new WeakReference<>(context);
        // Uses the context as callback when it implements ViewPagerCallback;
        // registerPagerContainerCallback can replace it later.
        this.mViewPagerCallback = context instanceof ViewPagerCallback ? (ViewPagerCallback) context : null;
    }

    private void init() {
        // Must run before the size is read and the adapter is built, so both see the padded list.
        // Example: A,B,C becomes C,A,B,C,A, itemCount 5.
        revisedDataForInfiniteScrolling(viewPagerItemList);
        final int itemCount = viewPagerItemList.size();
        if (itemCount > 2){
            infiniteScrollingEnabled = true;
        }
        initViewPager();
        registerDotsIndicator(context.get(), itemCount, 0);
        registerNextAndPreviousButtons(itemCount);
    }

    private void initViewPager() {
        ViewsPager2Adapter adapter = new ViewsPager2Adapter(viewPagerItemList);
        viewPager.setAdapter(adapter);
        if (infiniteScrollingEnabled) {
            // Starts on index 1, the first real item, without animation; index 0 is the padded
            // copy of the last item.
            viewPager.setCurrentItem(1, false);
        }
        // The pager's first child is cast to RecyclerView; 80 px side padding with clipping off
        // lets neighbouring pages show at the edges.
        RecyclerView viewPagerRecyclerView = (RecyclerView) viewPager.getChildAt(0);
        viewPagerRecyclerView.setPadding(80, 0, 80, 0);
        viewPagerRecyclerView.setClipToPadding(false);
        viewPagerRecyclerView.setClipChildren(false);

        viewPagerRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        final int itemCount = adapter.getItemCount();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mNeedsRedraw = (state != ViewPager2.SCROLL_STATE_IDLE);


            }


            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Acts only once a page sits exactly in place. In the 5-item example, resting on 0
                // (copy of C) jumps to 3, and resting on 4 (copy of A) jumps to 1, with no
                // animation, so the loop looks seamless.
                if (positionOffsetPixels == 0) {
                    if (infiniteScrollingEnabled) {
                        if (position == 0) {
                            int lastPosition = itemCount - 2;
                            getViewPager().setCurrentItem(lastPosition, false);
                        } else if (position == itemCount - 1) {
                            getViewPager().setCurrentItem(1, false);
                        }
                    }
                    if (mNeedsRedraw) {
                        viewPagerRecyclerView.invalidate();
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (infiniteScrollingEnabled) {
                    // Maps padding indexes to their real twins as onPageScrolled does, so the
                    // callback and dots never see a copy. Example: position 0 becomes 3.
                    if (position == 0) {
                        position = itemCount - 2;
                    } else if (position == itemCount - 1) {
                        position = 1;
                    }
                }
                if (getViewPagerCallback() != null) {
                    // Removes the leading padding slot from the reported index: padded 3 is
                    // reported as 2, the third real item, while the item passed is still taken
                    // from the padded list.
                    int pageScrolledPosition = infiniteScrollingEnabled ?  (position == 0 ? position : position - 1) : position;
                    getViewPagerCallback().onPageSelected(pageScrolledPosition, getViewPagerItemList().get(position));
                }

                refreshDotsIndicator(getContext().get(), itemCount, position);
            }
        });
    }

    private void refreshDotsIndicator(Context context, int itemCount, int position) {
        registerDotsIndicator(context, itemCount, position);
    }

    /**
     * Builds one grey bullet per real item and whites out the selected one. With padding on, the
     * count drops by 2 and the index by 1, so padded 3 of 5 becomes dot 2 of 3. Views are rebuilt
     * only when that index differs from the last one drawn.
     */
    private void registerDotsIndicator(Context context, int itemCount, int selectedItemDot) {
        if(infiniteScrollingEnabled) {
            itemCount = itemCount - 2;
            selectedItemDot = selectedItemDot == 0 ? selectedItemDot : selectedItemDot - 1;
        }
        if (layoutDots != null && (previousPosition != selectedItemDot)) {
            previousPosition = selectedItemDot;
            TextView[] dotViews = new TextView[itemCount];
            layoutDots.removeAllViews();
            for (int i = 0; i < dotViews.length; i++) {
                dotViews[i] = new TextView(context);
                dotViews[i].setText(Html.fromHtml("&#8226;"));
                dotViews[i].setTextSize(35);
                dotViews[i].setTextColor(Color.GRAY);
                layoutDots.addView(dotViews[i]);
            }
            if (itemCount > 0)
                dotViews[selectedItemDot].setTextColor(Color.WHITE);

            if (itemCount == 1)
                layoutDots.setVisibility(View.INVISIBLE);
        }
    }

    private void registerNextAndPreviousButtons(int imageCount) {
        if (imageCount > 1) {
            if (btnPrevious != null) {
                btnPrevious.setVisibility(View.VISIBLE);
                btnPrevious.setOnClickListener(v -> {
                    // Steps to the adjacent padded index with an animated scroll; landing on a
                    // padding copy is then corrected by onPageScrolled.
                    int viewPagerPrevItem = viewPager.getCurrentItem() - 1;
                    if (viewPagerPrevItem >= 0)
                        viewPager.setCurrentItem(viewPagerPrevItem);
                });
            }
            if (btnNext != null) {
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setOnClickListener(v -> {
                    int viewPagerNextItem = viewPager.getCurrentItem() + 1;
                    if (viewPagerNextItem < viewPagerItemList.size())
                        viewPager.setCurrentItem(viewPagerNextItem);
                });
            }
        } else {
            if (btnNext != null)
                btnNext.setVisibility(View.INVISIBLE);
            if (btnPrevious != null)
                btnPrevious.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Rewrites the given list in place, so the caller's list object holds the padded order
     * afterwards; two or fewer items are left unchanged.
     */
    private void revisedDataForInfiniteScrolling(final List<Object> viewPagerItemList) {
        if (viewPagerItemList.size() > 2) {
            List<Object> viewPagerItems = new ArrayList<>();
            viewPagerItems.add(viewPagerItemList.get(viewPagerItemList.size() - 1));
            viewPagerItems.addAll(viewPagerItemList);
            viewPagerItems.add(viewPagerItemList.get(0));
            viewPagerItemList.clear();
            viewPagerItemList.addAll(viewPagerItems);
        }
    }

    /**
     * Entry point: stores the pager, dot container and optional buttons, then builds everything.
     * Dots and buttons may be null and are then skipped.
     */
    public void initialiseInfiniteScrollPager(List<Object> viewPagerItemList,
                                              ViewPager2 viewPager,
                                              LinearLayout layoutDots,
                                              View btnPrevious,
                                              View btnNext) {

        this.viewPagerItemList = viewPagerItemList;
        this.viewPager = viewPager;
        this.layoutDots = layoutDots;
        this.btnPrevious = btnPrevious;
        this.btnNext = btnNext;
        init();
    }

    public void registerPagerContainerCallback(ViewPagerCallback viewPagerCallback) {
        this.mViewPagerCallback = viewPagerCallback;
    }

    private List<Object> getViewPagerItemList() {
        return this.viewPagerItemList;
    }

    private ViewPager2 getViewPager() {
        return this.viewPager;
    }

    private ViewPagerCallback getViewPagerCallback() {
        return this.mViewPagerCallback;
    }

    private WeakReference<Context> getContext() {
        return this.context;
    }
}
