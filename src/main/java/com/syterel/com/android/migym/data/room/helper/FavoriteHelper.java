/*
 * Derives display data for favorite bookings: a label per event, an instructor name per event, a
 * location name, and the positions where the start date changes. The label and instructor lists
 * keep one entry per event in input order, so they line up index by index with the events. The
 * separator routine reads and updates the shared GymConstants.dateDefault, so its result depends
 * on the value an earlier call left there.
 */
package com.syterel.com.android.migym.data.room.helper;

import android.text.TextUtils;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.room.entity.Event;

import java.util.ArrayList;
import java.util.List;

public class FavoriteHelper {
    private FavoriteHelper() {
        throw new IllegalStateException("FavoriteHelper Utility class");
    }

    public static List<String> getAllFavoriteCategorySubcategoryList(List<Event> allMyBookingEvents) {
        /*
         This Function will give the category name and Sub category as list
         */
        List<String> eventNamesAndTypes = new ArrayList<>();
        // Same label rule as EventHelper, but without merging duplicates or sorting.
        for (Event ev : allMyBookingEvents) {
            String subCategory = ev.getSubcategory().trim();
            if (TextUtils.isEmpty(subCategory) || subCategory.equalsIgnoreCase("Null")) {
                eventNamesAndTypes.add(ev.getCategory());
            } else {
                String eventName = ev.getCategory() + "\n" + subCategory;
                eventNamesAndTypes.add(eventName);
            }
        }

        return eventNamesAndTypes;

    }

    public static List<String> getAllFavoriteInstructorList(List<Event> events) {
        /*
        This will give the available instructor name list from the given event list
         */
        List<String> favoriteInstructorList = new ArrayList<>();

        for (Event event : events) {

            String instructorName = event.getInstructorName();
            if (instructorName == null || TextUtils.isEmpty(instructorName) || instructorName.equalsIgnoreCase("Null"))
                instructorName = "Others";
            favoriteInstructorList.add(instructorName);
        }
        return favoriteInstructorList;

    }

    public static String getFavoriteEventLocationName(Event eventLine){
        return !eventLine.getLocationShortName().isEmpty() ? eventLine.getLocationShortName() : !eventLine.getLocationFullName().isEmpty() ? eventLine.getLocationFullName() : "";
    }

    public static List<Integer> getFavoriteDateSeparators(List<Event> events){
        int itemCounter = 0;
        List<Integer> separators = new ArrayList<>();
        for (Event ev : events) {
            itemCounter++;
            // Compares the yyyy-MM-dd prefix of the start date with the last date seen; on a
            // change it records the index of the event that opens the new day.
            if (!GymConstants.dateDefault.equalsIgnoreCase(ev.getStartDate().substring(0, 10))) {
                GymConstants.dateDefault = ev.getStartDate().substring(0, 10);
                separators.add(itemCounter - 1);
            }
        }
        // Always appends the last index: days A, A, B give 0, 2, 2 when the stored date differed
        // from A, and an empty list gives just -1.
        separators.add(itemCounter-1);
        return separators;

    }
}
