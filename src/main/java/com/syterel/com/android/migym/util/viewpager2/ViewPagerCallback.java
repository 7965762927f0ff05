/*
 * Receives the index and item of the page the pager has selected.
 */
package com.syterel.com.android.migym.util.viewpager2;

public interface ViewPagerCallback {
    void onPageSelected(int position, Object viewPagerItem);
}
