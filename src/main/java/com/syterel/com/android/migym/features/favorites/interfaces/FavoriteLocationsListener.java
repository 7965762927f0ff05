package com.syterel.com.android.migym.features.favorites.interfaces;

import com.syterel.com.android.migym.data.room.entity.Gym;

import java.util.ArrayList;

/**
 * Interface that provides the functionality to deliver user action information to the subscriber
 * for favorite clubs operations.
 *
 */

public interface FavoriteLocationsListener {
    /**
     * Called when every location is cleared; the lists carry the state after clearing.
     */
    void allLocationsCleared(ArrayList<Gym> selected_gym_list,
                             ArrayList<String> ids, ArrayList<String> names,
                             ArrayList<Gym> gymsSelectedList);

    /**
     * Called when the user confirms a set of locations.
     */
    void locationsChosen(ArrayList<Gym> selected_gym_list,
                         ArrayList<String> ids, ArrayList<String> names,
                         ArrayList<Gym> gymsSelectedList);

    /**
     * Reports one chosen gym; shouldFinish tells the subscriber whether to close its screen.
     */
    void favoriteLocationSelected(boolean shouldFinish, Gym mygym);
}
