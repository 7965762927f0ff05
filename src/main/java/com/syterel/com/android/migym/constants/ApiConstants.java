/*
 * Holds the relative request paths and query templates for the gym service API, to be joined to a
 * base URL chosen once at class load. Most templates are meant for String.format: a width-style
 * placeholder like %1s fills arguments in order, and %1$s fills by position.
 */
package com.syterel.com.android.migym.constants;

/**
 * This class has API constants.
 */
public class ApiConstants {

    /**
     * Both base URLs embed this value, so changing it moves the QA and production hosts together.
     */
    public static final String API_VERSION = "2.5";

    public static final String MI_GYM_API_BASE_URL_QA = "https://api-test.fitness-service.example/v" + API_VERSION + "/";
    public static final String MI_GYM_API_BASE_URL_PRODUCTION = "https://api.fitness-service.example/v" + API_VERSION + "/";

    /**
     * Read from the system property once, at class initialization, and falls back to production;
     * it is not final, so code can still reassign it later.
     */
    public static String miGymApiBaseUrl = System.getProperty("migym.api.base", MI_GYM_API_BASE_URL_PRODUCTION);

    public static final String API_GET_MEMBER_PROFILE = "member?auth_token=%1s";
    public static final String API_GET_MEMBERSHIP_CARD_JWT = "membercard/jwt?gym_id=%1s&barcode=%2s&barcode_text=%3s&account_name=%4s&account_id=%5s";
    /**
     * Ends with a bare question mark so the caller can append its own query parameters.
     */
    public static final String API_LIST_ALL_EVENTS = "events?";
    public static final String API_LIST_BOOKED_EVENTS = "bookings?chain_name=%1s&gym_id=%2s";
    public static final String API_EVENT_DETAILS = "event?event_id=%1s&gym_id=%2s";
    /**
     * Starts with an ampersand, so it only fits after a path that already has a query string, such
     * as the templates above.
     */
    public static final String API_PARAM_AUTH_KEY = "&auth_token=";
    public static final String API_PARAM_ITEM_ID = "&item_id=";
    public static final String API_BOOK_AN_EVENT = "booking?gym_id=%1s&event_id=%2s";
    /**
     * Same string as the booking template; nothing here tells the two apart.
     */
    public static final String API_CANCEL_AN_EVENT = "booking?gym_id=%1s&event_id=%2s";
    public static final String API_ADD_TO_WAIT_LIST = "waitlist?event_id=%1s&gym_id=%2s";
    public static final String API_REMOVE_FROM_WAIT_LIST = "waitlist?event_id=%1s&gym_id=%2s";
    public static final String API_ANNOUNCEMENTS = "gym/announcements?gym_id=%1s";
    public static final String API_GET_WAIT_LIST_PACKAGES = "packages?event_id=%1s&gym_id=%2s";
    public static final String API_GET_CHAIN_GYMS = "chain_gyms?chain_name=%1s&search=%2s&lat=%3s&lon=%4s&unit_of_measure=%5s";
    public static final String API_GET_ARTICLES = "pages?%1s";
    public static final String API_CHAIN_FEATURES = "chain_features?chain_name=%1s";
    /**
     * Ends with an equals sign, so the token is appended by concatenation rather than formatting.
     */
    public static final String API_LOGOUT = "logout?auth_token=";
    public static final String API_LOCATION_FEATURES = "location/schedule?club_id=%1s";
    public static final String API_HOME_TILES = "home_screen?gym_id=%1s";
    public static final String API_GET_GYM_CONTACT_INFO = "gym/contacts?gym_id=%1$s";
    public static final String API_ADD_BARCODE = "barcode?barcode=%1s&device=%2s&chain_name=%3s";
    /**
     * Three path segments with no query string.
     */
    public static final String API_DELETE_BARCODE = "%1s/devices/%2s/%3s";
    public static final String API_ADD_EVENT_TO_CALENDAR = "calendar?gym_id=%1s&device_id=%2s&class_name=%3s&class_category=%4s&class_instructor_name=%5s&class_start_date=%6s&class_start_time=%7s";
    public static final String API_DELETE_EVENT_FROM_CALENDAR = "calendar?log_id_id=%1s";
    public static final String API_GET_EVENTS_FROM_CALENDAR = "calendar?device_id=%1s&start_date=%2s&end_date=%3s";
    public static final String API_GET_EVENT_CATEGORIES = "events/categories?gym_id=%1s";
    public static final String API_GET_ALL_NOTIFICATIONS = "gyms/%1$s/notifications";
    public static final String API_NEWS_INFO_CATEGORIES = "gym/pages/categories?gym_id=%1s";
    public static final String API_NEWS_INFO_PAGES = "pages_by_gym?gym_id=%1s&category_id=%2s&lower_start_date=%3s&upper_end_date=%4s";
    public static final String API_CHAIN_HOME_SCREEN_IMAGES = "gym/home_screen_images?gym_id=%1s";
    public static final String API_GYM_SEARCH = "organization_gyms?organization_name=%1s&search=%2s&lat=%3s&lon=%4s";
    public static final String API_GET_BOOKABLE_SERVICES = "gym/bookable_services?gym_id=%1s";
    public static final String API_LOGIN = "login?gym_id=%1s";
    public static final String API_RESET = "reset?gym_id=%1s";

    /**
     * Throwing here also blocks reflective instantiation.
     */
    private ApiConstants() {
        throw new IllegalStateException("ApiConstants Utility class");
    }
}
