package com.syterel.com.android.migym.util.listener;

/**
 * Callback for an item tap in a list, called with the adapter position of the tapped item.
 */
public interface RecyclerViewItemSelectedListener {

    /**
     * Callback listener for performing an action when an item in the list is clicked.
     *
     * @param itemModelCurrentPosition Position of currently clicked item in the list.
     */
    void onItemSelected(int itemModelCurrentPosition);

}
