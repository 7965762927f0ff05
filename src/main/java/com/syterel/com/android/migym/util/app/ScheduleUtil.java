/*
 * Builds the button backgrounds and error text used by the class schedule, and decides whether an
 * event can be booked. Each background builder creates a GradientDrawable whose start and end
 * colours are equal, so it draws a flat fill, with a 5-pixel corner radius and a 3-pixel border.
 * Only setNoBackgroundToBookItButton hands out one cached instance shared by all callers. Booking
 * error codes are mapped to string resources, either as a single title or as a title and message
 * pair. getButtonStyleFromConfig turns the configured style text into a small integer, and
 * startScheduleScreen replaces the current activity with the schedule screen.
 */
package com.syterel.com.android.migym.util.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;

import java.util.HashMap;
import java.util.Map;

public class ScheduleUtil {

    /**
     * Shared drawable: every caller of setNoBackgroundToBookItButton receives the same instance, so
     * a later call changes the stroke on all views already using it.
     */
    private static GradientDrawable transparentGradientDrawable;

    private ScheduleUtil() {
        throw new IllegalStateException("Schedule Utility class");
    }

    /**
     * Returns a new transparent drawable per call, so each button keeps its own border colour.
     */
    public static GradientDrawable getBookItButtonBackground(int borderColor) {
        // Colour 0 is fully transparent ARGB, so only the border is visible.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, 0});
        drawable.setCornerRadius(5);
        drawable.setStroke(3, borderColor);
        return drawable;
    }

    /**
     * Same shape as the book-it background but filled with backgroundColor; a new instance is made
     * per call.
     */
    public static GradientDrawable getBookedButtonBackground(int borderColor, int backgroundColor) {
        int[] colors = {backgroundColor, backgroundColor};
        GradientDrawable bookItButtonRedGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bookItButtonRedGradientDrawable.setCornerRadius(5);
        bookItButtonRedGradientDrawable.setStroke(3, borderColor);
        return bookItButtonRedGradientDrawable;
    }

    /**
     * Maps "bookit_with_slots" to 1, "bookit_without_slots" to 2, and any other style or a null
     * config to 0; a null style string throws from the switch.
     */
    public static int getButtonStyleFromConfig(GymConfig localGymConfig) {
        if (localGymConfig != null) {
            switch (localGymConfig.getClassButtonStyle()) {
                case "bookit_with_slots":
                    return 1;
                case "bookit_without_slots":
                    return 2;
                default:
                    return 0;
            }
        }
        return 0;
    }

    /**
     * Built exactly like getBookItButtonBackground: a transparent fill with a coloured border, new
     * on every call.
     */
    public static GradientDrawable getCancelledButtonBackground(int borderColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, 0});
        drawable.setCornerRadius(5);
        drawable.setStroke(3, borderColor);
        return drawable;
    }

    /**
     * The map is rebuilt on every call; an unknown or null code returns null. ALREADY_ON_WAITLIST
     * and WAITLIST_FULL share one title, as do SERVER_ERROR and INTERNAL_SERVER_ERROR.
     */
    public static String getErrorMessageTitle(String errorCode, Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("ALREADY_BOOKED", context.getResources().getString(R.string.mindbody_already_booked));
        map.put("ALREADY_ON_WAITLIST", context.getResources().getString(R.string.mindbody_wait_list_full));
        map.put("CLASS_FULL", context.getResources().getString(R.string.mindbody_class_full));
        map.put("OUTSIDE_SCHEDULE_WINDOW", context.getResources().getString(R.string.mindbody_outside_window));
        map.put("PREREQUISITE_NOT_MET", context.getResources().getString(R.string.mindbody_prerequisite));
        map.put("SERVER_ERROR", context.getResources().getString(R.string.mindbody_server_error));
        map.put("WAITLIST_FULL", context.getResources().getString(R.string.mindbody_wait_list_full));
        map.put("CONNECTION_TIMEOUT", context.getResources().getString(R.string.mindbody_connection_timout));
        map.put("MISSING_INFORMATION", context.getResources().getString(R.string.mindbody_missing_information));
        map.put("INTERNAL_SERVER_ERROR", context.getResources().getString(R.string.mindbody_server_error));

        return map.get(errorCode);
    }

    /**
     * Returns a two-element array, title at index 0 and message at index 1, or null for an unknown
     * code.
     */
    public static String[] getErrorTitle(String errorCode, Context context) {
        Map<String, String[]> map = new HashMap<>();
        String classFull[] = {context.getResources().getString(R.string.mindbody_class_full), context.getResources().getString(R.string.mindbody_message_class_full)};
        String waitListFull[] = {context.getResources().getString(R.string.mindbody_wait_list_full), context.getResources().getString(R.string.mindbody_message_wait_list_full)};
        String outsideScheduleWindow[] = {context.getResources().getString(R.string.mindbody_outside_window), context.getResources().getString(R.string.mindbody_message_outside_window)};
        String alreadyBooked[] = {context.getResources().getString(R.string.mindbody_already_booked), context.getResources().getString(R.string.mindbody_message_already_booked)};
        String prerequisiteNotMet[] = {context.getResources().getString(R.string.mindbody_prerequisite), context.getResources().getString(R.string.mindbody_message_prerequisit)};
        String alreadyOnWatilist[] = {context.getResources().getString(R.string.mindbody_already_wait_list), context.getResources().getString(R.string.mindbody_message_already_wait_list)};
        String serverError[] = {context.getResources().getString(R.string.mindbody_server_error), context.getResources().getString(R.string.mindbody_message_server_error)};
        String connectionTimeout[] = {context.getResources().getString(R.string.mindbody_connection_timout), context.getResources().getString(R.string.mindbody_message_connection_timout)};
        String missingInformation[] = {context.getResources().getString(R.string.mindbody_missing_information), context.getResources().getString(R.string.mindbody_message_connection_timout)};
        String internalServerError[] = {"INTERNAL_SERVER_ERROR", context.getResources().getString(R.string.mindbody_message_server_error)};


        map.put("ALREADY_BOOKED", alreadyBooked);
        map.put("ALREADY_ON_WAITLIST", alreadyOnWatilist);
        map.put("CLASS_FULL", classFull);
        map.put("OUTSIDE_SCHEDULE_WINDOW", outsideScheduleWindow);
        map.put("PREREQUISITE_NOT_MET", prerequisiteNotMet);
        map.put("SERVER_ERROR", serverError);
        map.put("WAITLIST_FULL", waitListFull);
        map.put("CONNECTION_TIMEOUT", connectionTimeout);
        map.put("MISSING_INFORMATION", missingInformation);
        map.put("INTERNAL_SERVER_ERROR", internalServerError);

        return map.get(errorCode);
    }

    /**
     * Transparent fill; the border colour is the given colour passed through
     * MiGymColorUtil.setAlphaToColor with 0.6f.
     */
    public static GradientDrawable getFullyBookedButtonBackground(int color) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, 0});
        drawable.setCornerRadius(5);
        int borderColor = MiGymColorUtil.setAlphaToColor(color, 0.6f);
        drawable.setStroke(3, borderColor);
        return drawable;
    }

    /**
     * Created on first use and then reused for the life of the process, so every call returns the
     * same object.
     */
    private static GradientDrawable getTransparentDrawable() {
        if (transparentGradientDrawable == null) {
            int[] colors = {0, 0};
            transparentGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            return transparentGradientDrawable;
        }
        return transparentGradientDrawable;
    }

    /**
     * A new instance per call, filled with backgroundColor and bordered with borderColor.
     */
    public static GradientDrawable getWaitListedButtonBackground(int borderColor, int backgroundColor) {
        int[] colors = {backgroundColor, backgroundColor};
        GradientDrawable waitListedButtonBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        waitListedButtonBackground.setCornerRadius(5);
        waitListedButtonBackground.setStroke(3, borderColor);
        return waitListedButtonBackground;
    }

    /**
     * False when the event is neither bookable nor has a reserve URL; otherwise the location
     * booking flag alone decides, e.g. an unbookable event with a reserve URL is bookable when
     * that flag is on.
     */
    public static boolean isEventBookable(GymConfig gymConfig, Event event) {
        if (!event.isBookable() && TextUtils.isEmpty(event.getReserveUrl())) {
            return false;
        } else return gymConfig.isLocationFeatureBookingEnabled();
    }

    /**
     * Stroke colour 0 is transparent, so the 3-pixel border is invisible; because the drawable is
     * shared, this also resets the border of every view already using it.
     */
    public static GradientDrawable setNoBackgroundToBookItButton() {
        getTransparentDrawable().setStroke(3, 0);
        return getTransparentDrawable();
    }

    /**
     * context must be an Activity; any other type fails the cast before the new screen is started.
     */
    public static void startScheduleScreen(Context context) {
        Intent localIntent = new Intent(context, SchedulesActivity.class);
        Activity activity = (Activity) context;
        context.startActivity(localIntent);
        activity.finish();
        // Called after startActivity and finish, so the slide animations replace the default
        // transition.
        activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
