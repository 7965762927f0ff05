package com.syterel.com.android.migym.features.favorites.interfaces;

import com.syterel.com.android.migym.data.room.entity.Gym;

import java.util.ArrayList;

/**
 * Interface that provides the functionality to deliver selected classes information to the
 * registered subscriber.
 *
 */

public interface FavoriteClassesListener {
    /**
     * Delivers the result of a class selection; the two gym lists and the id and name lists are
     * passed through as the caller built them.
     */
    void onFavoriteClassesSelected(ArrayList<Gym> selected_gym_list,
                                   ArrayList<String> ids,
                                   ArrayList<String> names,
                                   ArrayList<Gym> gymsSelectedList);
    /**
     * Reports a single class choice; shouldRefreshList tells the subscriber whether its list needs
     * reloading.
     */
    void favoriteClassSelected(boolean shouldRefreshList, String className);
}
