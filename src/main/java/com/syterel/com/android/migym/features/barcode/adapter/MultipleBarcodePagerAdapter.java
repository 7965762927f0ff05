/*
 * Feeds a view pager a fixed list of fragments, one page per entry: a page's position indexes the
 * list directly, and the page count is the list's size.
 */
package com.syterel.com.android.migym.features.barcode.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the member's barcodes, one fragment per barcode.
 */
public class MultipleBarcodePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept as passed in, with no copy made, and read by both getItem and getCount.
     */
    private final List<Fragment> barcodeFragments;

    public MultipleBarcodePagerAdapter(FragmentManager fragmentManager, List<Fragment> barcodeFragments) {
        super(fragmentManager);
        this.barcodeFragments = barcodeFragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie between 0 and size minus one, or the list throws
        // IndexOutOfBoundsException.
        return barcodeFragments.get(position);
    }

    @Override
    public int getCount() {
        return barcodeFragments.size();
    }
}
