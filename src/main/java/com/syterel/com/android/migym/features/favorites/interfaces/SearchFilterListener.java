package com.syterel.com.android.migym.features.favorites.interfaces;

/**
 * Receives the actions of the search filter view.
 */
public interface SearchFilterListener {

    /**
     * Called when a search is made.
     *
     * @param searchText the text typed into the search field
     */
    void onSearchButtonClicked(String searchText);

    /**
     * Called when the search is cancelled, so the full list can be shown again.
     */
    void onCancelSearchClicked();
}
