/*
 * Builds Promotion entities from an "announcements" JSON array and filters them by the current
 * time. Parsing copies the text fields, reads the id as an int and converts the start and end date
 * strings to milliseconds with DateTimeUtility. Both filter methods then share
 * isValidPromotionObject, where a bound of 0 leaves that side of the window open. The filters
 * return either the matching promotions or only their URLs, in input order.
 */
package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.room.entity.Promotion;
import com.syterel.com.android.migym.util.datetime.DateTimeUtility;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionHelper {

    private static final String API_TARGET = "target";
    private static final String API_URL = "url";
    private static final String API_TEXT = "text";
    private static final String API_SOCIAL_SHARE_URL = "social_share_url";
    private static final String API_CHAIN_ID = "chain_id";
    private static final String API_GYM_RESULT_ID = "gym_id";
    private static final String API_ANNOUNCEMENT_ID = "id";
    private static final String API_START_DATE = "start_date";
    private static final String API_END_DATE = "end_date";
    private static final String JSON_ARRAY_ANNOUNCEMENTS = "announcements";

    private PromotionHelper() {
        throw new IllegalStateException("PromotionHelper Utility class");
    }

    /**
     * Get the promotions that are valid at the current time.
     *
     * @return : List of the valid promotions
     */
    public static List<Promotion> filterValidPromotions(List<Promotion> promotions) {
        List<Promotion> allOffers;
        // The clock is read once, so every promotion in one call is checked against the same
        // instant.
        long currentTimeInMillis = System.currentTimeMillis();
        allOffers = new ArrayList<>();
        for (Promotion promotion : promotions) {
            if (isValidPromotionObject(promotion, currentTimeInMillis)) {
                allOffers.add(promotion);
            }
        }
        return allOffers;
    }


    public static List<String> filterValidPromotionUrls(List<Promotion> promotions) {
        List<String> allOffers;
        // Uses the same rule as filterValidPromotions but keeps only each valid promotion's URL,
        // and a null URL is added as is.
        long currentTimeInMillis = System.currentTimeMillis();
        allOffers = new ArrayList<>();
        for (Promotion promotion : promotions) {
            if (isValidPromotionObject(promotion, currentTimeInMillis)) {
                allOffers.add(promotion.getUrl());
            }
        }
        return allOffers;
    }

    /**
     * Get the promotions list from JSON String.
     *
     * @param promotionsData JSON String
     * @return List of promotions
     */
    public static List<Promotion> getPromotionsListFromJson(
            String promotionsData) {
        List<Promotion> promotions = new ArrayList<>();
        try {
            JSONObject responseJSONObject = JsonController.getNewJsonObject(promotionsData);
            JSONArray promotionsDataObject = JsonController.getJsonArrayFromObject(
                    responseJSONObject, JSON_ARRAY_ANNOUNCEMENTS);
            // A missing or empty array leaves the list empty. A JSONException from any element is
            // recorded to Firebase, and the promotions parsed before it are still returned.
            if (promotionsDataObject != null && promotionsDataObject.length() > 0) {
                for (int i = 0; i < promotionsDataObject.length(); i++) {
                    JSONObject promotionObject = JsonController.getJsonObjectFromArray(promotionsDataObject, i);
                    Promotion promotionItem = new Promotion();
                    promotionItem.setUrl(JsonController.getStringFromJson(promotionObject, API_URL));
                    promotionItem.setTarget(
                            JsonController.getStringFromJson(promotionObject, API_TARGET));
                    promotionItem.setText(JsonController.getStringFromJson(promotionObject, API_TEXT));
                    promotionItem.setSocialShareUrl(
                            JsonController.getStringFromJson(promotionObject, API_SOCIAL_SHARE_URL));
                    promotionItem.setGymId(JsonController.getStringFromJson(promotionObject, API_GYM_RESULT_ID));
                    promotionItem.setChainId(JsonController.getStringFromJson(promotionObject, API_CHAIN_ID));
                    promotionItem.setId(JsonController.getIntFromJson(promotionObject, API_ANNOUNCEMENT_ID));
                    // The dates arrive as strings and are stored as milliseconds so
                    // isValidPromotionObject can compare them with System.currentTimeMillis.
                    final String startDate = JsonController.getStringFromJson(promotionObject, API_START_DATE);
                    final String endDate = JsonController.getStringFromJson(promotionObject, API_END_DATE);
                    promotionItem.setStartDate(
                            DateTimeUtility.getMillisecondsFromDateTimeString(startDate));
                    promotionItem.setEndDate(DateTimeUtility.getMillisecondsFromDateTimeString(endDate));
                    promotions.add(promotionItem);
                }
            }
        } catch (JSONException e) {
            FirebaseController.recordException(e);
        }
        return promotions;
    }

    /**
     * The validity window is inclusive at both ends, and 0 stands for no bound. Both 0 is always
     * valid, start only is valid from start onward, and end only is valid up to end. With start
     * 1000 and end 2000, now 2000 passes and now 2001 fails. With start 1000 and end 0, now 5000
     * passes and now 999 fails.
     */
    private static boolean isValidPromotionObject(Promotion promotion, long currentTimeInMilliseconds) {

        long startDate = promotion.getStartDate();
        long endDate = promotion.getEndDate();

        if (startDate == 0 && endDate == 0) {
            return true;
        } else if (startDate != 0 && endDate != 0 && currentTimeInMilliseconds >= startDate && currentTimeInMilliseconds <= endDate) {
            return true;
        } else if (startDate != 0 && endDate == 0 && currentTimeInMilliseconds >= startDate) {
            return true;
        } else {
            return startDate == 0 && endDate != 0 && currentTimeInMilliseconds <= endDate;
        }
    }
}
