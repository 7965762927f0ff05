/*
 * Named constants for the drawer's menu item ids. HomeNavigationView matches them against tapped
 * items and against row view ids when attaching long-press handlers.
 */
package com.syterel.com.android.migym.util.navigationview.view;

import com.syterel.com.migym.memberme.R;

/**
 * Not instantiable; only its protected static fields are used, and they are visible to classes in
 * this package.
 */
public class HomeNavigationViewIds {

    private HomeNavigationViewIds() {
        throw new IllegalStateException("HomeNavigationViewIds Utility class");
    }

    /**
     * The API version, app version and current-environment ids are the three rows that get the
     * production/QA long-press toggle; the rest are tap targets. Java case labels must be constant
     * expressions, so these fields serve as labels only while the R.id values they copy are
     * constants.
     */
    protected static final int NAV_API_VERSION_DETAILS = R.id.nav_api_version_details;
    protected static final int NAV_APP_VERSION_DETAILS = R.id.nav_app_version_details;
    protected static final int NAV_BOOK_IT_SERVICES = R.id.nav_book_it_services;
    protected static final int NAV_CONTACT_AND_HOURS = R.id.nav_contact_and_hours;
    /**
     * Copies nav_current_environment_details despite the QA name; that row is shown only while
     * preferences report QA.
     */
    protected static final int NAV_CURRENT_ENVIRONMENT_QA = R.id.nav_current_environment_details;
    protected static final int NAV_FAVORITES = R.id.nav_favorites;
    protected static final int NAV_FEEDBACK = R.id.nav_feedback;
    protected static final int NAV_HOME = R.id.nav_home;
    protected static final int NAV_LOCATIONS = R.id.nav_locations;
    protected static final int NAV_MEMBER_PERKS = R.id.nav_member_perks;
    protected static final int NAV_MEMBERSHIP_CARD = R.id.nav_membership_card;
    protected static final int NAV_MY_ACCOUNT = R.id.nav_my_account;
    protected static final int NAV_MY_BOOKINGS = R.id.nav_my_bookings;
    protected static final int NAV_MY_CLUBS = R.id.nav_my_clubs;
    protected static final int NAV_NEWS_AND_INFO = R.id.nav_news_and_info;
    protected static final int NAV_NOTIFICATIONS = R.id.nav_notifications;
    protected static final int NAV_PROMOTIONS = R.id.nav_promotions;
    protected static final int NAV_SCHEDULES = R.id.nav_schedules;
    protected static final int NAV_SETTINGS = R.id.nav_settings;
    protected static final int NAV_TELL_A_FRIEND = R.id.nav_tell_a_friend;
    protected static final int NAV_TRY_US = R.id.nav_try_us;
    protected static final int NAV_YOUTUBE_CHANNEL = R.id.nav_youtube_channel;




}
