/*
 * Maps server error codes to the short titles shown to the user. A single static map is filled
 * once when the class loads and is then read by code elsewhere. A code that is not in the map
 * gives null from a plain `get`, because the map is a standard `HashMap`.
 */
package com.syterel.com.android.migym.api.util;

import java.util.HashMap;
import java.util.Map;

public class APIErrorUtil {

    /**
     * A private constructor stops anyone creating an instance, so the class is only used through
     * its static map.
     */
    private APIErrorUtil() {
    }

    /**
     * Keys are error code strings such as "mg_invalid_login", and values are title-cased labels.
     * The map is public and mutable, so any caller can add or replace entries at runtime.
     */
    public static final Map<String, String> apiErrorTitleMap = new HashMap<>();

    static {
        // An empty code gets the same generic title as "mg_server_error". A response whose code
        // came back blank still has a title to show.
        apiErrorTitleMap.put("", "Server Error");
        apiErrorTitleMap.put("mg_server_error", "Server Error");
        apiErrorTitleMap.put("mg_service_not_implemented", "Service Not Implemented");
        apiErrorTitleMap.put("mg_invalid_login_service", "Invalid Login Service");
        apiErrorTitleMap.put("mg_invalid_booking_service", "Invalid Booking Service");
        // Authentication-related codes follow. `AutoRecoveryModeUtil` treats six of them (empty
        // credentials, invalid login, invalid or empty auth token, forbidden request, user not
        // found) as reasons to log in again silently.
        apiErrorTitleMap.put("mg_empty_credentials", "Empty Credentials");
        apiErrorTitleMap.put("mg_invalid_login", "Invalid Login");
        apiErrorTitleMap.put("mg_invalid_auth_token", "Invalid Auth Token");
        apiErrorTitleMap.put("mg_empty_gym_id", "Empty Gym Id");
        apiErrorTitleMap.put("mg_empty_chain_name", "Empty Chain Name");
        apiErrorTitleMap.put("mg_empty_event_id", "Empty Event Id");
        // `InactiveChainOrGymUtil` matches the two codes "mg_not_found_gym" and
        // "mg_not_found_chain" on their own, case-insensitively, to detect a location or chain
        // that has been removed.
        apiErrorTitleMap.put("mg_not_found_gym", "Not Found Gym");
        apiErrorTitleMap.put("mg_not_found_chain", "Not Found Chain");
        apiErrorTitleMap.put("mg_not_found_event", "Not Found Event");
        apiErrorTitleMap.put("mg_empty_auth_token", "Empty Auth Token");
        apiErrorTitleMap.put("mg_forbidden_request", "Forbidden Request");
        apiErrorTitleMap.put("mg_empty_announcement_id", "Empty Announcement Id");
        apiErrorTitleMap.put("mg_empty_chain_id", "Empty Chain Id");
        apiErrorTitleMap.put("mg_empty_calendar_log_id", "Empty Calendar Log Id");
        apiErrorTitleMap.put("mg_empty_home_screen_image_id", "Empty Home Screen Image Id");
        apiErrorTitleMap.put("mg_empty_page_id", "Empty Page Id");
        apiErrorTitleMap.put("mg_empty_notification_end_date", "Empty Notification End Date");
        apiErrorTitleMap.put("mg_empty_notification_start_date", "Empty Notification Start Date");
        apiErrorTitleMap.put("mg_empty_page_end_date", "Empty Page End Date");
        apiErrorTitleMap.put("mg_empty_page_start_date", "Empty Page Start Date");
        // Booking outcome codes. The last two entries describe a registration or waitlist result
        // rather than a failure, yet they are stored in the same way.
        apiErrorTitleMap.put("mg_event_cannot_be_booked", "Event Cannot Be Booked");
        apiErrorTitleMap.put("mg_event_is_full", "Event Is Full");
        apiErrorTitleMap.put("mg_event_waitlist_is_full", "Event Waitlist Is Full");
        apiErrorTitleMap.put("mg_invalid_end_date_format", "Invalid End Date Format");
        apiErrorTitleMap.put("mg_invalid_start_date_format", "Invalid Start Date Format");
        apiErrorTitleMap.put("mg_invalid_integration", "Invalid Integration");
        apiErrorTitleMap.put("mg_not_found_announcement", "Not Found Announcement");
        apiErrorTitleMap.put("mg_not_found_device", "Not Found Device");
        apiErrorTitleMap.put("mg_not_found_home_screen_image", "Not Found Home Screen Image");
        apiErrorTitleMap.put("mg_not_found_organization", "Not Found Organization");
        apiErrorTitleMap.put("mg_not_found_page", "Not Found Page");
        apiErrorTitleMap.put("mg_not_found_user", "Not Found User");
        apiErrorTitleMap.put("mg_required_package", "Required Package");
        apiErrorTitleMap.put("mg_required_payment", "Required Payment");
        apiErrorTitleMap.put("mg_no_packages_found", "No Packages Found");
        apiErrorTitleMap.put("mg_user_registered_for_event", "User Registered For Event");
        apiErrorTitleMap.put("mg_user_waitlisted_for_event", "User Waitlisted For Event");
    }
}
