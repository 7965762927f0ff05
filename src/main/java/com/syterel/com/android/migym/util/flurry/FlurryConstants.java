package com.syterel.com.android.migym.util.flurry;

/**
 * Constant class for constants to be used when using Flurry
 */
public class FlurryConstants {

    /**
     * View Try Us Screen - Event Name
     */
    public static final String VIEW_TRY_US_SCREEN = "View Try Us";

    /**
     * View User Membership Sign In Screen- Event Name
     */
    public static final String VIEW_MEMBERSHIP_SIGN_IN = "View Login Form";

    /**
     * View My Bookings - Event Name
     */
    public static final String VIEW_MY_BOOKINGS = "View My Bookings";

    /**
     * View Locations Screen - Event Name
     */
    public static final String VIEW_LOCATIONS_SCREEN = "View Location Search";

    /**
     * View Home Tiles Screen - Event Name
     */
    public static final String VIEW_HOME_TILES_SCREEN = "View Home Tiles";

    /**
     * View My Accounts Screens - Event Name
     */
    public static final String VIEW_ACCOUNTS = "View My Account";

    /**
     * View Settings - Event Name
     */
    public static final String VIEW_SETTINGS = "View Settings";

    /**
     * View News Info Screens - Event Name
     */
    public static final String VIEW_NEWS_AND_INFO_SCREEN = "View News & Info";

    /**
     * View Promotions Screen - Event Name
     */
    public static final String VIEW_PROMOTIONS_SCREEN = "View Announcements";

    /**
     * Viewed Notifications View - Event Name
     */
    public static final String VIEWED_NOTIFICATION_VIEW = "View Notifications";

    /**
     * View Members Perk - Event Name
     */
    public static final String VIEW_MEMBER_PERKS = "View Member Perks";

    /**
     * View Contact Us Screen - Event Name
     */
    public static final String VIEW_CONTACT_US_SCREEN = "View Contact & Hours";

    /**
     * View My Clubs Screen - Event Name
     */
    public static final String VIEW_MY_CLUBS_SCREEN = "View My Clubs";

    /**
     * View Favorites Screen - Event Name
     */
    public static final String VIEW_FAVORITES = "View Favorites List";

    /**
     * View Membership Card Screen - Event Name
     */
    public static final String VIEW_MEMBERSHIP_CARD_SCREEN = "View Membership Card";

    /**
     * View Book It Screen - Event Name
     */
    public static final String VIEW_BOOK_IT_SCREEN = "View Book It Services";

    /**
     * View Schedule Screen - Event Name
     */
    public static final String VIEW_SCHEDULE_SCREEN = "View Schedule List";

    /**
     * View Select Default Screen - Event Name
     */
    public static final String VIEW_SELECT_DEFAULT_SCREEN = "View Set Default Screen";

    /**
     * View Feedback Screen - Event Name
     */
    public static final String VIEW_FEEDBACK_SCREEN = "View Feedback";

    /**
     * View Youtube Screen - Event Name
     */
    public static final String VIEW_YOUTUBE_SCREEN = "View YouTube";

    /**
     * View Event Details - Event Name
     */
    public static final String VIEW_EVENT_DETAILS = "View Event Details";

    /**
     * Total time spent per activity - Parameter name
     */
    public static final String TOTAL_TIME_SPENT = "Total time spent";

    /**
     * Tab name - Parameter name
     */
    public static final String TAB_NAME = "tab name";

    /**
     * Location - Parameter name
     */
    public static final String LOCATION = "location";

    /**
     * Chain Name - Parameter name
     */
    public static final String CHAIN_NAME = "chain name";

    /**
     * File / Metric name - Announcement caption
     */
    public static final String ANNOUNCEMENT_CAPTION = "Announcement caption";

    /**
     * Value: Pass Exists
     */
    public static final String PASS_EXISTS = "Pass Exists";

    /**
     * Value: Card Exists
     */
    public static final String CARD_EXISTS = "Card Exists";

    /**
     * Value: YES
     */
    public static final String YES = "Yes";

    /**
     * Value: No
     */
    public static final String NO = "No";

    /**
     * View GPS On - Event Name
     */
    public static final String GPS_ON = "GPS on";

    /**
     * View GPS Off - Event Name
     */
    public static final String GPS_OFF = "GPS off";

    /**
     * Private Constructor to prevent this Utility class from being instantiated.
     */
    private FlurryConstants() {
        // Throwing here, rather than just hiding the constructor, also fails a reflective
        // instantiation at once. The names above are sent to Flurry verbatim as event and
        // parameter keys, so renaming a string splits its history into a new event. Constant names
        // and values do not always match, such as VIEW_PROMOTIONS_SCREEN sending "View
        // Announcements".
        throw new IllegalStateException("FlurryConstants Utility class");
    }
}
