/*
 * Parses an API response string into a list of Article entities. It builds a JSONObject from the
 * string and, unless a failure key is present, reads each element of the "pages" array into a new
 * Article. A JSONException thrown during parsing is passed to FirebaseController, and the articles
 * added before it are still returned, so callers get an empty or partial list instead of an
 * exception.
 */
package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.room.entity.Article;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is article helper class having methods to parse article data from API or JSON.
 */
public class ArticleHelper {

    //Private constructor to prevent instantiation
    private ArticleHelper() {
        // Throwing here keeps the class static-only, because even a reflective call to the
        // constructor fails.
        throw new IllegalStateException("ArticleHelper Utility class");
    }

    //#Region - Response key values from JSON
    private static final String API_PAGES = "pages";
    /**
     * These keys are looked up on each page object, not on the top-level response.
     */
    private static final String API_TITLE = "title";
    private static final String API_CONTENT = "content";
    private static final String API_START_DATE = "start_date";
    private static final String API_GYM_ID = "gym_id";
    private static final String API_ID = "id";
    //#EndRegion

    /**
     * function getArticleListFromJson will read and return list of Articles from json response.
     *
     * @param response String json response from API
     * @return Returns list of Articles.
     */
    public static List<Article> getArticleListFromJson(String response) {
        List<Article> alArticles = new ArrayList<>();
        try {
            JSONObject jsonResponse = JsonController.getNewJsonObject(response);
            // A response holding the literal key "API_RESPONSE_FAILED" skips all parsing and
            // yields an empty list.
            if (!JsonController.doesJsonKeyExist(jsonResponse, "API_RESPONSE_FAILED")) {
                if (JsonController.doesJsonKeyExist(jsonResponse, API_PAGES)) {
                    JSONArray jsonArray =
                            JsonController.getJsonArrayFromObject(jsonResponse, API_PAGES);
                    // A null or empty pages array leaves the list empty.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject =
                                    JsonController.getJsonObjectFromArray(jsonArray, i);

                            Article article = new Article();
                            article.setTitle(JsonController.getStringFromJson(jsonObject, API_TITLE));
                            article.setContent(JsonController.getStringFromJson(jsonObject, API_CONTENT));
                            article.setStartDate(JsonController.getStringFromJson(jsonObject, API_START_DATE));
                            article.setGymId(JsonController.getStringFromJson(jsonObject, API_GYM_ID));
                            // Only the id is read as an int; every other field is read as a
                            // string.
                            article.setId(JsonController.getIntFromJson(jsonObject, API_ID));

                            alArticles.add(article);
                        }
                    }
                }
            }
        } catch (JSONException exception) {
            FirebaseController.recordException(exception);
        }
        // The result is never null, even when parsing fails.
        return alArticles;
    }


}
