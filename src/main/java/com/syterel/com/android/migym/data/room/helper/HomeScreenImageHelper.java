package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.room.entity.HomeScreenImage;
import com.syterel.com.android.migym.util.datetime.DateTimeUtility;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HomeScreenImageHelper class to handle the Home Screen Image list
 */
public class HomeScreenImageHelper {

    /**
     * Stored as the gym id for images the response gives no gym_id for.
     */
    public static final String ALL_LOCATIONS = "ALL_LOCATIONS";

    //API Constants
    private static final String API_HOME_SCREEN_IMAGES = "home_screen_images";
    private static final String API_ID = "id";
    private static final String API_HEIGHT = "height"; 
    private static final String API_WIDTH = "width"; 
    private static final String API_VALID_FROM = "valid_from";
    private static final String API_VALID_TO = "valid_to";
    private static final String API_GYM_ID = "gym_id";
    private static final String API_URL = "url";
    private static final String API_CAPTION = "caption";
    private static final String API_CHAIN_ID = "chain_id";

    /**
     * Package-private so the static helpers can be used without outside instances.
     */
    HomeScreenImageHelper() {
    }

    /**
     * Get Home Screen Images list from JSON response
     *
     * @param jsonStr string json data
     */
    public static List<HomeScreenImage> getHomeScreenImagesFromJson(final String jsonStr) {
        // Never returns null; a null or failed response gives an empty list.
        List<HomeScreenImage> homeScreenImagesList = new ArrayList<>();
        JSONObject jsonObject;
        if (jsonStr != null) {
            try {
                jsonObject = JsonController.getNewJsonObject(jsonStr);
                //check the failure response
                if (!JsonController.doesJsonKeyExist(jsonObject, "API_RESPONSE_FAILED") &&
                        JsonController.doesJsonKeyExist(jsonObject, API_HOME_SCREEN_IMAGES)) {
                    JSONArray jsonArray = JsonController.getJsonArrayFromObject(jsonObject, API_HOME_SCREEN_IMAGES);
                    if (jsonArray != null && jsonArray.length() > 0) {
                        JSONObject jsonObj;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObj = JsonController.getJsonObjectFromArray(jsonArray, i);

                            // Images with a missing, empty or literal "Null" url are skipped, so
                            // every stored image has a usable url.
                            if (JsonController.doesJsonKeyExist(jsonObj, API_URL)
                                    && !JsonController.getStringFromJson(jsonObj, API_URL).equalsIgnoreCase("Null")
                                    && !JsonController.getStringFromJson(jsonObj, API_URL).isEmpty()) {
                                HomeScreenImage homeScreenImage = new HomeScreenImage();
                                homeScreenImage.setUrl(JsonController.getStringFromJson(jsonObj, API_URL));
                                String validFrom = JsonController.getStringFromJson(jsonObj, API_VALID_FROM);
                                String validTo = JsonController.getStringFromJson(jsonObj, API_VALID_TO);
                                // Validity bounds are stored as milliseconds; 0 means no bound, as
                                // isValidHomeScreenImage reads it.
                                homeScreenImage.setValidFrom(DateTimeUtility.getMillisecondsFromDateTimeString(validFrom));
                                homeScreenImage.setValidTo(DateTimeUtility.getMillisecondsFromDateTimeString(validTo));
                                homeScreenImage.setGymId(JsonController.getStringFromJson(jsonObj, API_GYM_ID, ALL_LOCATIONS));
                                homeScreenImage.setCaption(JsonController.getStringFromJson(jsonObj, API_CAPTION));
                                homeScreenImage.setChainId(JsonController.getStringFromJson(jsonObj, API_CHAIN_ID));
                                homeScreenImage.setId(JsonController.getIntFromJson(jsonObj, API_ID));
                                homeScreenImage.setHeight(JsonController.getIntFromJson(jsonObj, API_HEIGHT));
                                homeScreenImage.setWidth(JsonController.getIntFromJson(jsonObj, API_WIDTH));
                                homeScreenImagesList.add(homeScreenImage);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // On a JSON error the images parsed so far are still returned.
                FirebaseController.recordException(e);
            }
        }
        return homeScreenImagesList;
    }

    /**
     * Get the URLs of the valid Home Screen Images as Strings
     *
     * @param homeScreenImages Home Screen Image Entity Objects
     * @return List of URLs as String
     */
    public static List<String> getValidHomeScreenImageUrls(final List<HomeScreenImage> homeScreenImages) {
        List<String> homeScreenImageUrls = new ArrayList<>();
        //get the current time
        long currentMillis = System.currentTimeMillis();
        for (HomeScreenImage homeScreenImage : homeScreenImages) {
            if (isValidHomeScreenImage(homeScreenImage, currentMillis)) {
                homeScreenImageUrls.add(homeScreenImage.getUrl());
            }
        }
        return homeScreenImageUrls;
    }

    /**
     * Get the list of valid Home Screen Images
     *
     * @param homeScreenImages Home Screen Image Entity Objects
     * @return  List of Valid HomeScreen Images
     */
    public static List<HomeScreenImage> getValidHomeScreenImages(final List<HomeScreenImage> homeScreenImages) {
        List<HomeScreenImage> validHomeScreenImages = new ArrayList<>();
        //get the current time
        long currentMillis = System.currentTimeMillis();
        for (HomeScreenImage homeScreenImage : homeScreenImages) {
            if (isValidHomeScreenImage(homeScreenImage, currentMillis)) {
                validHomeScreenImages.add(homeScreenImage);
            }
        }
        return validHomeScreenImages;
    }

    /**
     * Check to if a Home Screen Image is valid at this time,
     * based on the validFrom and validTo field timestamps.
     *
     * @param homeScreenImage Home Screen Image Entity Object
     * @param currentMillis   current time in Milliseconds
     * @return true/false (valid/invalid)
     */
    private static boolean isValidHomeScreenImage(final HomeScreenImage homeScreenImage, final long currentMillis) {
        //get the valid from and valid time
        long validFrom = homeScreenImage.getValidFrom();
        long validTo = homeScreenImage.getValidTo();
        String url = homeScreenImage.getUrl();

        // Re-checks the url because images may come from storage, not only from the parser.
        if (url == null || homeScreenImage.getUrl().equalsIgnoreCase("Null") || homeScreenImage.getUrl().isEmpty()) {
            return false;
        } else {
            //Check for both valid from and valid to
            if (validFrom == 0 && validTo == 0) {
                //both are invalid (no value)
                return true;
            } else if (validFrom != 0 && validTo != 0) {
                if (currentMillis >= validFrom && currentMillis <= validTo) {
                    //current time is within the range
                    return true;
                }
            } else if (validFrom != 0 && validTo == 0) {
                //Check the future timestamp
                return currentMillis >= validFrom;
            } else if (validFrom == 0 && currentMillis <= validTo) {
                //Check the past timestamp
                return true;
            }
        }
        // Reached when both bounds are set but now lies outside them, or when only validTo is set
        // and has passed.
        return false;
    }
}
