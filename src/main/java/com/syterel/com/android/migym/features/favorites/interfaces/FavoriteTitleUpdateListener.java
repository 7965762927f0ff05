package com.syterel.com.android.migym.features.favorites.interfaces;

/**
 * Tells a favorites screen how many rows are selected, so it can update its title.
 */
public interface FavoriteTitleUpdateListener {

    /**
     * @param count number of rows selected in the list
     */
    void selectedFavoriteListCount(int count);
}
