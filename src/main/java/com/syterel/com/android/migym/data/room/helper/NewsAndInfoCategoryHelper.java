/*
 * Parses a news-and-info response into NewsAndInfoCategory entities that hold either categories or
 * pages, told apart by their category flag. A response carrying the API_RESPONSE_FAILED key yields
 * an empty list. Otherwise a categories array is read if present, and only without it is a pages
 * array read, so one call never mixes the two kinds. JSON errors are recorded with
 * FirebaseController, and the entries parsed up to that point are returned.
 */
package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsAndInfoCategoryHelper {
    private static final String API_CATEGORIES = "categories";
    private static final String API_NAME = "name";
    private static final String API_ID = "id";
    private static final String API_PARENT_ID = "parent_id";
    private static final String API_GYM_ID = "gym_id";
    private static final String API_TITLE = "title";
    private static final String API_CATEGORY_ID = "category_id";
    private static final String API_CONTENT = "content";
    private static final String API_START_DATE = "start_date";
    private static final String API_PAGES = "pages";

    /**
     * Package-private and empty; the only method is static, so no instance is needed.
     */
    NewsAndInfoCategoryHelper() {}

    public static List<NewsAndInfoCategory> getNewsAndInfoCategoryList(String jsonResponse) {
        List<NewsAndInfoCategory> newsAndInfoCategoryList = new ArrayList<>();
        try {
            JSONObject jsonObject = JsonController.getNewJsonObject(jsonResponse);
            // A response holding the failure key is skipped entirely, even if it also carries data
            // arrays.
            if (!JsonController.doesJsonKeyExist(jsonObject, "API_RESPONSE_FAILED")) {
                if (JsonController.doesJsonKeyExist(jsonObject, API_CATEGORIES)) {
                    JSONArray categoriesArray = JsonController.getJsonArrayFromObject(jsonObject, API_CATEGORIES);
                    if (categoriesArray != null && categoriesArray.length() > 0) {
                        JSONObject object;
                        NewsAndInfoCategory newsAndInfoCategory;
                        for (int i = 0; i < categoriesArray.length(); i++) {
                            object = JsonController.getJsonObjectFromArray(categoriesArray, i);
                            newsAndInfoCategory = new NewsAndInfoCategory();
                            newsAndInfoCategory.setId(JsonController.getIntFromJson(object, API_ID));
                            newsAndInfoCategory.setName(JsonController.getStringFromJson(object, API_NAME));
                            // For a category, categoryId holds the parent_id; for a page, it holds
                            // the category_id the page belongs to, so both kinds link upward
                            // through the same field.
                            newsAndInfoCategory.setCategoryId(JsonController.getIntFromJson(object, API_PARENT_ID));
                            newsAndInfoCategory.setGymId(JsonController.getStringFromJson(object, API_GYM_ID));
                            // The true flag marks the entry as a category; pages set it to false
                            // and also carry content and a start date.
                            newsAndInfoCategory.setCategory(true);
                            newsAndInfoCategoryList.add(newsAndInfoCategory);
                        }
                    }
                } else if (JsonController.doesJsonKeyExist(jsonObject, API_PAGES)) {
                    JSONArray jsonArray = JsonController.getJsonArrayFromObject(jsonObject, API_PAGES);
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = JsonController.getJsonObjectFromArray(jsonArray, i);
                            NewsAndInfoCategory newsAndInfoCategory = new NewsAndInfoCategory();
                            newsAndInfoCategory.setId(JsonController.getIntFromJson(object, API_ID));
                            // Pages keep their title in the name field, which lets them be shown
                            // the same way as categories.
                            newsAndInfoCategory.setName(JsonController.getStringFromJson(object, API_TITLE));
                            newsAndInfoCategory.setCategoryId(JsonController.getIntFromJson(object, API_CATEGORY_ID));
                            newsAndInfoCategory.setGymId(JsonController.getStringFromJson(object, API_GYM_ID));
                            newsAndInfoCategory.setCategory(false);
                            newsAndInfoCategory.setContent(JsonController.getStringFromJson(object, API_CONTENT));
                            newsAndInfoCategory.setStartDate(JsonController.getStringFromJson(object, API_START_DATE));

                            newsAndInfoCategoryList.add(newsAndInfoCategory);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // The list built so far is returned, so a bad entry cuts the result short instead of
            // emptying it.
            FirebaseController.recordException(e);
        }

        return newsAndInfoCategoryList;
    }
}
