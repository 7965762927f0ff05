package com.syterel.com.android.migym.features.favorites.interfaces;

/**
 * Callback for a tapped list row, called with the text of the tapped item.
 */
public interface RecyclerViewItemListener {

    /**
     * @param item text of the tapped item
     */
    void onRecyclerViewItemSelected(String item);
}
