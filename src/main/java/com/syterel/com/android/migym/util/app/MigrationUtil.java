/*
 * Converts stored favorites into the combined category and subcategory format and saves them into
 * the existing schedule settings. Each favorite is a string whose text before its first newline is
 * a category id. Favorites whose prefix equals one of the plain category ids are collected. If any
 * are found and schedule settings exist, they are saved with the stored location ids, the given
 * subcategory ids and the current free-classes flag.
 */
package com.syterel.com.android.migym.util.app;

import android.content.Context;

import com.syterel.com.android.migym.data.preference.Preferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MigrationUtil {

    private MigrationUtil() {
        throw new IllegalStateException("Migration Utility class");
    }

    public static void migrateToNewCategorySubcategoryFavorites(Context context, List<String> favoritesList, List<String> categoryIds, List<String> subCategoryIds) {
        if (categoryIds != null && !categoryIds.isEmpty()) {
            List<String> categorySubCategoryList = new ArrayList<>();
            // A newline in the first category id is taken to mean the data is already migrated, so
            // the method returns without writing anything.
            if (!categoryIds.get(0).contains("\n")) {
                for (int counter = 0; counter < categoryIds.size(); counter++) {
                    String categoryId = categoryIds.get(counter);
                    if (!categoryId.contains("\n")) {
                        // With no favorites the loop stops at once, the collected list stays empty
                        // and nothing is saved.
                        if (favoritesList == null || favoritesList.isEmpty())
                            break;
                        for (int j = 0; j < favoritesList.size(); j++) {
                            String favorite = favoritesList.get(j);
                            // A favorite without a newline makes indexOf return -1, so substring
                            // throws StringIndexOutOfBoundsException.
                            String favoriteCategory = favorite.substring(0, favorite.indexOf("\n"));
                            // E.g. categoryId "12" keeps favorite "12\nYoga"; a category id listed
                            // twice adds its matching favorites twice.
                            if (favoriteCategory.equals(categoryId)) {
                                categorySubCategoryList.add(favorite);
                            }
                        }
                    }
                }
            } else {
                return;
            }

            if (!categorySubCategoryList.isEmpty()) {
                if (Preferences.doesMyScheduleSettingsExist(context)) {
                    Map myScheduleSettings = Preferences.getMyScheduleObjects(context);
                    if (myScheduleSettings != null) {
                        // Existing location ids are carried over unchanged; the stored value must
                        // be a String[] for the cast to succeed.
                        List<String> locationIds = Arrays.asList((String[]) myScheduleSettings.get("location_ids"));
                        Preferences.setMyScheduleObjects(context, locationIds, subCategoryIds, categorySubCategoryList, Preferences.isOnlyShownFreeClasses(context));
                    }
                }
            }
        }
    }
}
