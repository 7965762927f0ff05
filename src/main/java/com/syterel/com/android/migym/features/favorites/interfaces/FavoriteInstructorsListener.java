package com.syterel.com.android.migym.features.favorites.interfaces;

import com.syterel.com.android.migym.data.room.entity.Gym;

import java.util.ArrayList;

/**
 * Interface that provides the functionality to deliver selected instructors information to
 * the registered subscriber.
 *
 */

public interface FavoriteInstructorsListener {
    /**
     * Delivers the result of an instructor selection, with the same four lists as the class
     * listener.
     */
    void onFavoriteInstructorsSelected(ArrayList<Gym> selected_gym_list,
                                       ArrayList<String> ids,
                                       ArrayList<String> names,
                                       ArrayList<Gym> gymsSelectedList);

    /**
     * Reports a single instructor choice; shouldRefreshList tells the subscriber whether to reload
     * its list.
     */
    void favoriteInstructorSelected(boolean shouldRefreshList, String instructorName);
}
