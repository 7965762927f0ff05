/*
 * Parses a categories API response in the background into a map from each category name to its set
 * of subcategory names and saves that map in preferences. Repeated categories merge into one set,
 * and a category without subcategories maps to an empty set. Any failure while parsing or saving
 * goes to FirebaseController and is swallowed, and the finish broadcast is sent from onPostExecute
 * whether or not anything was saved.
 */
package com.syterel.com.android.migym.features.schedules.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProcessEventCategoriesAPIResultAsync extends MiGymAsyncTask<String, Integer, String> {

    private static final String CATEGORIES = "categories";
    private static final String CATEGORY = "category";
    private static final String SUB_CATEGORIES = "subcategories";
    private final WeakReference<Context> mContext;
    private final String apiResult;

    public ProcessEventCategoriesAPIResultAsync(Context context, String apiResult) {
        mContext = new WeakReference<Context>(context);
        this.apiResult = apiResult;
    }

    @Override
    protected String doInBackground(String params) {
        try {
            JSONArray categoryArray = JsonController.getJsonArrayFromObject(JsonController.getNewJsonObject(apiResult), CATEGORIES);
            // An empty array skips the save entirely, so nothing is written to preferences, yet
            // the broadcast is still sent.
            if (categoryArray.length() > 0) {
                Map<String, Set<String>> categorySubcatMap = new HashMap<>();

                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject categoryObject = JsonController.getJsonObjectFromArray(categoryArray, i);
                    String category = JsonController.getStringFromJson(categoryObject, CATEGORY);
                    // Created only on first sight, so a category listed twice, once with
                    // subcategory a and once with b, ends with the set {a, b}.
                    if (!categorySubcatMap.containsKey(category)) {
                        categorySubcatMap.put(category, new HashSet<String>());
                    }

                    JSONArray subCategoryArray = JsonController.getJsonArrayFromObject(categoryObject, SUB_CATEGORIES);
                    if (subCategoryArray != null && subCategoryArray.length() > 0) {

                        Set<String> subCategories = categorySubcatMap.get(category);
                        for (int j = 0; j < subCategoryArray.length(); j++) {
                            if (subCategories != null) {
                                // The HashSet drops subcategory names repeated within or across
                                // entries of the same category.
                                subCategories.add(JsonController.getStringFromJsonArray(subCategoryArray, j));
                            }
                            categorySubcatMap.put(category, subCategories);
                        }

                    }
                }
                Context context = mContext.get();
                // The context may have been collected while parsing; then the map is discarded
                // unsaved.
                if (context != null) {
                    Preferences.saveCategorySubcategoryMapToPref(context, categorySubcatMap);
                }

            }
        } catch (Exception exception) {
            // Caught here so onPostExecute still runs; the constant "0" result carries no status.
            FirebaseController.recordException(exception);
        }
        return "0";
    }

    @Override
    protected void onBackgroundError(Exception mException) {}

    @Override
    protected void onPostExecute(String result) {
        Context context = mContext.get();
        // Sent only while the context is alive; receivers learn that processing ended, not whether
        // it succeeded.
        if (context != null) BroadcastHelper.sendBroadcast(context, new Intent("read_event_categories_async_task_finished"));
    }
}
