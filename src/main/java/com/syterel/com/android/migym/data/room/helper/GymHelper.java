/*
 * Turns gym search and gym detail JSON responses into Gym entities and works out distances for
 * them. The chain search parse reads each entry in either a wrapped or a flat shape, then measures
 * every later gym against the first gym's coordinates. setGymDistance instead measures gyms
 * against a position the caller gives. Both go through getDistance and store miles instead of
 * kilometers when the current local code is in Utilities.getLocalCodeArray(). The detail parse
 * hands each array entry to getGymDataFromJsonObject, which fills the wider set of contact and
 * link fields. A coordinate of 0 counts as missing throughout, and JSONException is recorded with
 * FirebaseController rather than thrown, so the parse methods return a list instead.
 */
package com.syterel.com.android.migym.data.room.helper;

import android.location.Location;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for Gym Operations
 */
public class GymHelper {
    /**
     * Throws so that no instance is ever made; every member is static and is called on the class
     * itself.
     */
    private GymHelper() {
        throw new IllegalStateException("GymHelper Utility class");
    }

    //json get keys
    private static final String JSON_ARRAY_GYMS = "gyms";
    /**
     * Key of a wrapper object: when an entry of the gyms array has it, the gym fields are read
     * from inside it, otherwise from the entry itself.
     */
    private static final String JSON_GYM = "gym";

    //api response keys
    private static final String API_RESULT_ID = "result_id";
    private static final String API_NAME = "name";
    private static final String API_ADDRESS = "address";
    private static final String API_CITY = "city";
    private static final String API_STATE = "state";
    private static final String API_ZIP = "zip";
    private static final String API_EMAIL = "email";
    private static final String API_LATITUDE = "latitude";
    private static final String API_LONGITUDE = "longitude";
    private static final String API_WEBSITE_URL = "website_url";
    private static final String API_FACEBOOK_URL = "facebook_url";
    private static final String API_YOUTUBE_URL = "youtube_url";
    private static final String API_INSTAGRAM_URL = "instagram_url";
    private static final String API_TWITTER_URL = "twitter_url";
    private static final String API_FEEDBACK_EMAIL_ADDRESS = "feedback_email_address";
    private static final String API_TRIAL_PASS_EMAIL_ADDRESS = "trial_pass_email_address";
    private static final String API_TERMS_AND_CONDITIONS = "terms_and_conditions";
    private static final String API_HOURS = "hours";
    private static final String API_SHORT_NAME = "short_name";
    private static final String API_CHAIN = "chain";
    /**
     * In the wrapped shape chain_id is read from the chain object, in the flat shape from the
     * entry itself, and in both only when the key is present, so a missing id leaves the Gym's
     * default value.
     */
    private static final String API_CHAIN_ID = "chain_id";
    private static final String API_CHAIN_NAME = "chain_name";
    private static final String API_TELL_A_FRIEND_DESCRIPTION = "tell_a_friend_description";
    private static final String API_CUSTOM_ICON_URL = "custom_icon_url";

    /**
     * Get the Gym List From JSON object returned from search gyms web service
     *
     * @param responseData     gyms json data
     * @param currentLocalCode current selected local code
     * @return The list of gyms
     */
    public static List<Gym> getChainGymListFromJson(String responseData, String currentLocalCode) {
        // Created before the try so that gyms parsed before a JSONException are still returned; a
        // null responseData yields an empty list.
        List<Gym> gymList = new ArrayList<>();
        if (responseData != null) {
            try {
                JSONObject jsonObject = JsonController.getNewJsonObject(responseData);
                JSONArray jsonArray = JsonController.getJsonArrayFromObject(jsonObject, JSON_ARRAY_GYMS);

                if (jsonArray.length() > 0) {
                    JSONObject jsonObj;
                    Gym gym;
                    // Reference point for distances, taken from the first gym in the array; it
                    // stays 0 until index 0 has been read.
                    double fLatitude = 0;
                    double fLongitude = 0;
                    double tLatitude;
                    double tLongitude;
                    double distance;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        gym = new Gym();
                        jsonObj = JsonController.getJsonObjectFromArray(jsonArray, i);

                        // Entries come in two shapes: wrapped under the gym key, or flat with the
                        // gym fields at the top level of the entry.
                        if (JsonController.doesJsonKeyExist(jsonObj, JSON_GYM)) {
                            JSONObject jsonGymObj = JsonController.getJsonObjectFromObject(jsonObj, JSON_GYM);
                            gym.setName(JsonController.getStringFromJson(jsonGymObj, API_NAME));
                            gym.setAddress(JsonController.getStringFromJson(jsonGymObj, API_ADDRESS));
                            gym.setCity(JsonController.getStringFromJson(jsonGymObj, API_CITY));
                            gym.setState(JsonController.getStringFromJson(jsonGymObj, API_STATE));
                            gym.setId(JsonController.getStringFromJson(jsonGymObj, API_RESULT_ID));
                            gym.setLatitude(JsonController.getDoubleFromJson(jsonGymObj, API_LATITUDE));
                            gym.setLongitude(JsonController.getDoubleFromJson(jsonGymObj, API_LONGITUDE));
                            JSONObject jsonChainObj = JsonController.getJsonObjectFromObject(jsonGymObj, API_CHAIN);
                            gym.setChainName(JsonController.getStringFromJson(jsonChainObj, API_CHAIN_NAME));
                            if (JsonController.doesJsonKeyExist(jsonChainObj, API_CHAIN_ID)) {
                                gym.setChainId(JsonController.getStringFromJson(jsonChainObj, API_CHAIN_ID));
                            }
                        } else {
                            // In the flat shape the chain name still comes from a nested chain
                            // object, while the chain id below is looked up on the entry itself.
                            JSONObject jsonChainObj = JsonController.getJsonObjectFromObject(jsonObj, API_CHAIN);
                            String chainName = JsonController.getStringFromJson(jsonChainObj, API_CHAIN_NAME);
                            gym.setName(JsonController.getStringFromJson(jsonObj, API_NAME));
                            gym.setAddress(JsonController.getStringFromJson(jsonObj, API_ADDRESS));
                            gym.setCity(JsonController.getStringFromJson(jsonObj, API_CITY));
                            gym.setState(JsonController.getStringFromJson(jsonObj, API_STATE));
                            gym.setId(JsonController.getStringFromJson(jsonObj, API_RESULT_ID));
                            gym.setChainName(chainName);
                            gym.setLatitude(JsonController.getDoubleFromJson(jsonObj, API_LATITUDE));
                            gym.setLongitude(JsonController.getDoubleFromJson(jsonObj, API_LONGITUDE));
                            if (JsonController.doesJsonKeyExist(jsonObj, API_CHAIN_ID)) {
                                gym.setChainId(JsonController.getStringFromJson(jsonObj, API_CHAIN_ID));
                            }
                        }

                        // The first gym becomes the reference point and gets no distance of its
                        // own; each later gym is measured from it, so with three gyms only the
                        // second and third get a distance set.
                        if (i == 0) {
                            fLatitude = gym.getLatitude();
                            fLongitude = gym.getLongitude();
                        } else {
                            tLatitude = gym.getLatitude();
                            tLongitude = gym.getLongitude();

                            // A coordinate of exactly 0 counts as missing, so if the first gym has
                            // no coordinates, no gym in the list gets a distance.
                            if (fLatitude != 0 && fLongitude != 0 && tLatitude != 0 && tLongitude != 0) {
                                distance = GymHelper.getDistance(fLatitude, fLongitude, tLatitude, tLongitude);
                                // When the current local code is in the list from
                                // Utilities.getLocalCodeArray(), the value is stored in miles, so
                                // 10 km becomes 6.21; otherwise it stays in kilometers.
                                if (Utilities.getLocalCodeArray().contains(currentLocalCode)) {
                                    // kilometers to miles
                                    gym.setDistance(distance * 0.621);
                                } else {
                                    gym.setDistance(distance);
                                }
                            }
                        }
                        gymList.add(gym);
                    }
                }
            } catch (JSONException e) {
                // Parsing stops at the first bad entry; the error is recorded and the gyms added
                // up to that point are returned.
                FirebaseController.recordException(e);
            }
        }
        return gymList;
    }

    /**
     * Measures the distance between two lat long points in KiloMeters
     *
     * @param fLatitude Latitude 1
     * @param fLongitude Longitude 1
     * @param tLatitude Latitude 2
     * @param tLongitude Longitude 2
     * @return Distance Between two Geo-Points in KiloMeters
     */
    public static double getDistance(double fLatitude, double fLongitude, double tLatitude, double tLongitude) {
        double distance;
        // The provider strings only label the two Location objects; distanceTo uses only their
        // coordinates.
        Location loc1 = new Location("Current Location");
        loc1.setLatitude(fLatitude);
        loc1.setLongitude(fLongitude);

        Location loc2 = new Location("Gym Location");
        loc2.setLatitude(tLatitude);
        loc2.setLongitude(tLongitude);

        // distanceTo gives meters as a float, and multiplying by 0.001 turns that into kilometers,
        // e.g. 1500 m becomes 1.5.
        distance = loc1.distanceTo(loc2);
        distance = distance * 0.001;

        return distance;
    }

    /**
     * Returns the list of gyms including the filtered gyms only from the main list
     *
     * @param mainGymList        The main gym list
     * @param filteredGymResults The list of resultIds to get the gyms from list
     * @return The gym list from the filteredGymResults list
     */
    public static List<Gym> getFilteredGymsForResultIds(final List<Gym> mainGymList, final List<String> filteredGymResults) {
        List<Gym> filteredList = new ArrayList<>();
        // Any null or empty input gives an empty list rather than a copy of the main list.
        if (filteredGymResults != null && !filteredGymResults.isEmpty() && mainGymList != null && !mainGymList.isEmpty()) {
            // Iterates the main list, so the result keeps its order and any duplicates it holds;
            // the ids only decide membership, and an id with no matching gym is skipped. Each
            // contains call scans the whole id list.
            for (Gym gym : mainGymList) {
                if (filteredGymResults.contains(gym.getId())) {
                    filteredList.add(gym);
                }
            }
        }
        return filteredList;
    }

    /**
     * @param jsonObj gym json object
     * @return Gym Object from the JSON data
     */
    private static Gym getGymDataFromJsonObject(JSONObject jsonObj) {
        // Fills the fuller set of contact, link and text fields that the chain search parse does
        // not read; distance is left unset here.
        Gym gym = new Gym();
        gym.setId(JsonController.getStringFromJson(jsonObj, API_RESULT_ID));
        gym.setName(JsonController.getStringFromJson(jsonObj, API_NAME));
        gym.setAddress(JsonController.getStringFromJson(jsonObj, API_ADDRESS));
        gym.setShortName(JsonController.getStringFromJson(jsonObj, API_SHORT_NAME));
        gym.setCity(JsonController.getStringFromJson(jsonObj, API_CITY));
        gym.setEmail(JsonController.getStringFromJson(jsonObj, API_EMAIL));
        gym.setFacebookUrl(JsonController.getStringFromJson(jsonObj, API_FACEBOOK_URL));
        gym.setFeedbackEmailAddress(JsonController.getStringFromJson(jsonObj, API_FEEDBACK_EMAIL_ADDRESS));
        // Uses the overload with 0 as the extra argument, and 0 is the value setGymDistance treats
        // as no coordinate.
        gym.setLatitude(JsonController.getDoubleFromJson(jsonObj, API_LATITUDE, 0));
        gym.setLongitude(JsonController.getDoubleFromJson(jsonObj, API_LONGITUDE, 0));
        gym.setState(JsonController.getStringFromJson(jsonObj, API_STATE));
        gym.setTermsAndConditions(JsonController.getStringFromJson(jsonObj, API_TERMS_AND_CONDITIONS));
        gym.setTwitterUrl(JsonController.getStringFromJson(jsonObj, API_TWITTER_URL));
        gym.setTrialPassEmailAddress(JsonController.getStringFromJson(jsonObj, API_TRIAL_PASS_EMAIL_ADDRESS));
        gym.setWebsiteUrl(JsonController.getStringFromJson(jsonObj, API_WEBSITE_URL));
        gym.setZip(JsonController.getStringFromJson(jsonObj, API_ZIP));
        gym.setHours(JsonController.getStringFromJson(jsonObj, API_HOURS));
        gym.setYoutubeUrl(JsonController.getStringFromJson(jsonObj, API_YOUTUBE_URL));
        gym.setTellAFriendDescription(JsonController.getStringFromJson(jsonObj, API_TELL_A_FRIEND_DESCRIPTION));
        gym.setCustomIconUrl(JsonController.getStringFromJson(jsonObj, API_CUSTOM_ICON_URL));
        gym.setInstagramUrl(JsonController.getStringFromJson(jsonObj, API_INSTAGRAM_URL));
        // Chain data is optional here; without a chain key, the Gym's chain id and name keep their
        // default values.
        if (JsonController.doesJsonKeyExist(jsonObj, API_CHAIN)) {
            JSONObject jsonChainObj = JsonController.getJsonObjectFromObject(jsonObj, API_CHAIN);
            gym.setChainId(JsonController.getStringFromJson(jsonChainObj, API_CHAIN_ID));
            gym.setChainName(JsonController.getStringFromJson(jsonChainObj, API_CHAIN_NAME));
        }
        return gym;
    }

    /**
     * Returns the gym list with details from the json data
     *
     * @param responseData gyms details json
     * @return The list of gyms
     */
    public static List<Gym> getGymListFromJson(String responseData) {
        List<Gym> gymsList = new ArrayList<>();
        if (responseData != null) {
            try {
                JSONObject jsonObject = JsonController.getNewJsonObject(responseData);
                // Unlike the chain search parse, the gyms key is checked first, so a response
                // without it yields an empty list.
                if (JsonController.doesJsonKeyExist(jsonObject, JSON_ARRAY_GYMS)) {
                    JSONArray jsonArray = JsonController.getJsonArrayFromObject(jsonObject, JSON_ARRAY_GYMS);
                    JSONObject jsonObj;
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObj = JsonController.getJsonObjectFromArray(jsonArray, i);
                            // Each entry goes through getGymDataFromJsonObject and no distance is
                            // worked out here; setGymDistance can fill it in afterwards.
                            Gym gym = GymHelper.getGymDataFromJsonObject(jsonObj);
                            gymsList.add(gym);
                        }
                    }
                }
            } catch (JSONException e) {
                FirebaseController.recordException(e);
            }
        }
        return gymsList;
    }

    /**
     * Returns the gym name based on the object. It first check the gym name and if it is empty, then returns short name.
     * <p>
     * If both are empty, then returns an empty string
     *
     * @param currentGym Gym object
     * @return Selected Gym Name
     */
    public static String getSelectedGymName(final Gym currentGym) {
        // Falls back from name to short name; if both are null or empty, or currentGym is null,
        // the empty string is returned. For example, name "" with short name "Downtown" gives
        // "Downtown".
        String selectedGymName = "";
        String gymName;
        if (currentGym != null) {
            gymName = currentGym.getName();
            if (gymName == null || TextUtils.isEmpty(gymName)) {
                gymName = currentGym.getShortName();
            }

            if (gymName != null && !TextUtils.isEmpty(gymName)) {
                selectedGymName = gymName;
            }
        }
        return selectedGymName;
    }

    /**
     * Sets distance for gym list from the based on current location
     *
     * @param gymList gym list
     * @param cLatitude current latitude
     * @param cLongitude current longitude
     * @param currentLocalCode current selected local code
     */
    public static void setGymDistance(final List<Gym> gymList, final Double cLatitude, final Double cLongitude, final String currentLocalCode) {
        double gLatitude;
        double gLongitude;
        double distance;
        // gymList must not be null; the gyms are updated in place and nothing is returned.
        for (Gym gym : gymList) {
            gLatitude = gym.getLatitude();
            gLongitude = gym.getLongitude();

            // A gym is skipped when the current position is null or its own coordinates are 0, and
            // a skipped gym keeps whatever distance it already had instead of being cleared.
            if (cLatitude != null && cLongitude != null
                    && gLatitude != 0 && gLongitude != 0) {
                distance = GymHelper.getDistance(cLatitude, cLongitude, gLatitude, gLongitude);

                // Same kilometer to mile rule as the chain search parse, so 5 km is stored as
                // 3.105 when the local code is listed.
                if (Utilities.getLocalCodeArray().contains(currentLocalCode)) {
                    // kilometers to miles
                    gym.setDistance(distance * 0.621);
                } else {
                    gym.setDistance(distance);
                }
            }
        }
    }
}
