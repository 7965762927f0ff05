package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.room.entity.BookIt;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is BookIt helper class having methods to parse gym data from API or JSON.
 */
public class BookItHelper {

    //Private constructor to prevent instantiation
    private BookItHelper() {
        // Throwing keeps the class static-only, even when the constructor is reached through
        // reflection.
        throw new IllegalStateException("BookIt Utility class");
    }

    //#Region - Response key values from JSON
    private static final String API_BOOKABLE_SERVICES = "bookable_services";
    private static final String API_ID = "id";
    private static final String API_GYM_ID = "gym_id";
    private static final String API_NAME = "name";
    private static final String API_EMAIL = "email";
    private static final String API_PHONE = "phone";
    private static final String API_URL = "url";
    //#EndRegion

    /**
     * function getBookItListFromJson will read and return list of BookIt from json response.
     *
     * @param response String json response from API
     * @param gymId    gym id used when an entry has none
     * @return Returns list of BookIt.
     */
    public static List<BookIt> getBookItListFromJson(String response, String gymId) {
        List<BookIt> alBookIt = new ArrayList<>();
        try {
            JSONObject jsonResponse = JsonController.getNewJsonObject(response);
            // There is no failed-response check here, unlike ArticleHelper; a missing
            // "bookable_services" key simply gives an empty list.
            if (JsonController.doesJsonKeyExist(jsonResponse, API_BOOKABLE_SERVICES)) {
                JSONArray jsonArray =
                        JsonController.getJsonArrayFromObject(jsonResponse, API_BOOKABLE_SERVICES);
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        BookIt bookIt = new BookIt();
                        JSONObject jsonObject = JsonController.getJsonObjectFromArray(jsonArray, i);

                        // Falling back to the array index keeps ids distinct among entries that
                        // lack "id", e.g. the third entry gets 2; an explicit id may still collide
                        // with one of these.
                        bookIt.setId(JsonController.getIntFromJson(jsonObject, API_ID, i));
                        // Entries without their own "gym_id" take the caller's gymId, so every row
                        // can be tied to a gym.
                        bookIt.setGymId(JsonController.getStringFromJson(jsonObject, API_GYM_ID, gymId));
                        bookIt.setName(JsonController.getStringFromJson(jsonObject, API_NAME));
                        bookIt.setEmail(JsonController.getStringFromJson(jsonObject, API_EMAIL));
                        bookIt.setPhone(JsonController.getStringFromJson(jsonObject, API_PHONE));
                        bookIt.setUrl(JsonController.getStringFromJson(jsonObject, API_URL));

                        alBookIt.add(bookIt);
                    }
                }
            }
        } catch (JSONException exception) {
            FirebaseController.recordException(exception);
        }
        return alBookIt;
    }


}
