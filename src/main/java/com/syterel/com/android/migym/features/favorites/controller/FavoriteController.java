/*
 * Static helpers for the favorites screens. They keep the list's last scroll state, build lists of
 * gym ids, and write a tooltip from the schedule settings saved in Preferences. The scroll state
 * lives in a static map, so it outlives any single FavoriteController instance until
 * resetFavoriteListViewScrollingState replaces the map. isGymContainsInSelectedList is the
 * membership test that the favorites adapter uses to decide selection.
 */
package com.syterel.com.android.migym.features.favorites.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteController {
    /**
     * The one fixed key used in the scroll-state map, so only one state is ever stored.
     */
    private static final int FAVORITES_LIST_CURRENTLY_OPENED_TAB = 0;
    /**
     * Static, so a state saved by one instance can be read back by another.
     */
    private static Map<Integer, Parcelable> favoritesRecyclerviewLastViewedStateMap = new HashMap<>();

    /**
     * Returns null when no state has been saved since the last reset.
     */
    public Parcelable getRecyclerviewScrollState() {
        return FavoriteController.favoritesRecyclerviewLastViewedStateMap.get(FAVORITES_LIST_CURRENTLY_OPENED_TAB) != null
                ? FavoriteController.favoritesRecyclerviewLastViewedStateMap.get(FAVORITES_LIST_CURRENTLY_OPENED_TAB) : null;
    }

    public void setRecyclerviewScrollState(Parcelable recyclerviewState) {
        FavoriteController.favoritesRecyclerviewLastViewedStateMap.put(FAVORITES_LIST_CURRENTLY_OPENED_TAB, recyclerviewState);
    }

    public static void resetFavoriteListViewScrollingState() {
        // Swaps in a new empty map, so the next getRecyclerviewScrollState returns null.
        FavoriteController.favoritesRecyclerviewLastViewedStateMap = new HashMap<>();
    }

    /**
     * Keeps the order of the gyms and any duplicate ids.
     */
    public static List<String> getCurrentFavoriteGymIdList(ArrayList<Gym> gyms) {
        List<String> currentFavoriteGymIds = new ArrayList<>();
        for (Gym gym : gyms) {
            currentFavoriteGymIds.add(gym.getId());
        }
        return currentFavoriteGymIds;
    }

    /**
     * Appends the saved location ids to the list passed in and returns that same list.
     */
    public static List<String> getFavoriteGymIdListFromPreference(Context context, List<String> currentFavoriteGymIds) {
        if (Preferences.doesMyScheduleSettingsExist(context)) {
            Map<String, String[]> result = Preferences.getMyScheduleObjects(context);
            if (result != null) {
                currentFavoriteGymIds.addAll(Arrays.asList(result.get("location_ids")));
            }
        }
        return currentFavoriteGymIds;
    }

    /**
     * Builds the base message and then adds counts from the saved settings. Example: 2 location
     * ids, an events key with 1 id and no instructors key give base + " " + plural location text
     * with {1}=2 + " & " + single class text with {2}=1 + ".".
     */
    public static String getFavoriteTooltipMessage(Activity activity) {
        String favoriteTooltipMessage = activity.getString(R.string.favorite_event_list_tooltip);
        Map<String, String[]> objectMap = Preferences.getMyScheduleObjects(activity);
        if (objectMap != null) {
            List<String> locationIds = new ArrayList<>(Arrays.asList(objectMap.get("location_ids")));
            if (!locationIds.isEmpty()) {
                String location_tooltip = activity.getString(R.string.favorite_locations_tooltip).replace("{1}", locationIds.size() + "");
                // Exactly one id switches to the singular string; the count is still filled into
                // {1}.
                if (locationIds.size() == 1) {
                    location_tooltip = activity.getString(R.string.favorite_locations_tooltip_single_location).replace("{1}", locationIds.size() + "");
                }
                favoriteTooltipMessage = favoriteTooltipMessage + " " + location_tooltip;
            }
            String classes = "";
            // The classes and instructors parts stay empty when their keys are absent.
            if(objectMap.containsKey("events")) {
                List<String> classIds = new ArrayList<>(Arrays.asList(objectMap.get("events")));
                classes = activity.getString(R.string.favorite_classes_tooltip).replace("{2}", classIds.size() + "");
                if (classIds.size() == 1) {
                    classes = activity.getString(R.string.favorite_classes_tooltip_single_location).replace("{2}", classIds.size() + "");
                }
            }

            String instructors = "";
            if(objectMap.containsKey("instructors")) {
                List<String> instructorIds = new ArrayList<>(Arrays.asList(objectMap.get("instructors")));
                instructors = activity.getString(R.string.favorite_instructors_tooltip).replace("{3}", instructorIds.size() + "");
                if (instructorIds.size() == 1) {
                    instructors = activity.getString(R.string.favorite_instructors_tooltip_single_location).replace("{3}", instructorIds.size() + "");
                }
            }
            // When both parts are present they join as ", classes & instructors"; a lone part is
            // joined with " & ".
            if (!classes.isEmpty() && !instructors.isEmpty()) {
                favoriteTooltipMessage = favoriteTooltipMessage + ", " + classes + " & " + instructors;
            } else if (!classes.isEmpty()) {
                favoriteTooltipMessage = favoriteTooltipMessage  + " & " + classes;
            } else if (!instructors.isEmpty()) {
                favoriteTooltipMessage = favoriteTooltipMessage + " & " + instructors;
            }
        }
        // The final period is added even when nothing was saved, so the plain base tooltip still
        // ends with one.
        return favoriteTooltipMessage + ".";
    }

    /**
     * Uses List.contains, so the match follows Gym.equals and not object identity.
     */
    public static boolean isGymContainsInSelectedList(Gym gymData , List<Gym> selectedLocations){
        return selectedLocations.contains(gymData);
    }

}
