/*
 * Builds the caption strings for the home tiles from repository data: rotating notification and
 * promotion messages, the selected gym's next event and the next favorite event. The schedule,
 * my-schedule and favorites texts are cached in a private preference file. While
 * GymConstants.isReadSchedulesAsyncRunning is true, those three methods return the cached value
 * unchanged (empty before the first write) and write nothing. Several results pack two caption
 * parts into one string split by "|". Both event lookups format their event through
 * formatEventStringForTile.
 */
package com.syterel.com.android.migym.features.home.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.data.room.entity.Notification;
import com.syterel.com.android.migym.data.room.entity.Promotion;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.migym.memberme.R;

import java.util.List;

/*
  Builds the dynamic texts of the home tiles and caches them in shared preferences,
  so the last known text can be shown while schedules are being read.
 */
public class HomeTileDynamicTextHelper {

    /**
     * Name of the private preference file that keeps the last computed text per tile; the three
     * keys below select the schedule, my-schedule and favorites entries.
     */
    private static final String HOME_TILE_DYNAMIC_TEXT_PREFERENCE = "HomeTileDynamicTextHelperPreference";
    private static final String SCHEDULE_TILE_DYNAMIC_TEXT = "ScheduleTileDynamicText";
    private static final String MY_SCHEDULE_TILE_DYNAMIC_TEXT = "MyScheduleTileDynamicText";
    private static final String FAVORITE_TILE_DYNAMIC_TEXT = "FavoriteTileDynamicText";

    /**
     * Compared case-insensitively with an event title; a match is shown as the "no class" label
     * instead of a formatted event.
     */
    private static final String IDENTIFIER_NO_CLASSES = "no classes";


    private final Context context;
    private final SharedPreferences preference;

    public HomeTileDynamicTextHelper(Context context) {
        this.context = context;
        preference = context.getSharedPreferences(HOME_TILE_DYNAMIC_TEXT_PREFERENCE, Context.MODE_PRIVATE);
    }

    /**
     * Picks one message by taking the rotating index modulo the list size, so a caller can keep
     * increasing the index. For example, index 7 with 3 notifications gives item 1. Aggregate apps
     * look up by aggregateAppId and others by resultID. Returns null for a null or empty list. The
     * index is expected to be non-negative.
     */
    public String getNotificationTileDynamicText(int nextDisplayedNotificationIndex, String aggregateAppId, String resultID ) {

        String notificationText = null;
        List<Notification> notifications;
        if (Preferences.isAggregateApp(context)) {
            notifications = MiGymRepository.getInstance(context).getAllAggregateAppNotifications(aggregateAppId);
        } else {
            notifications = MiGymRepository.getInstance(context).getAllNotifications(resultID);
        }

        int notificationCount = notifications != null ? notifications.size() : 0;
        if (notificationCount > 0) {
            notificationText = notifications.get(nextDisplayedNotificationIndex % notificationCount).getMessage();
        }

        return notificationText;

    }

    /**
     * Rotates through promotions in the same way as notifications. An empty promotion text becomes
     * the count plus a label, for example "2 " followed by the count label. The result always
     * contains one "|": "<null label>|" with an empty second part when there is no promotion,
     * otherwise "<text>|<not-null label>".
     */
    public String getPromotionTileDynamicText(String resultID, int nextDisplayedPromotionIndex) {

        String promotionText = null;
        List<Promotion> promotion = MiGymRepository.getInstance(context).getAllPromotionsData(resultID);
        int promotionCount = promotion != null ? promotion.size() : 0;
        if (promotionCount > 0) {
            //fall back to the promotion count when the promotion has no text
            promotionText = promotion.get(nextDisplayedPromotionIndex % promotionCount).getText();
            if (TextUtils.isEmpty(promotionText)) {
                promotionText = promotionCount + " " + context.getString(R.string.tile_promotion_count);
            }
        }
        // promotionText stays null only when the list is null or empty, because the fallback above
        // always yields a non-empty string.
        if (promotionText == null){
            return context.getResources().getString(R.string.dynamic_text_for_announcements_tile_null) + "|";
        }else{
            return promotionText + "|" + context.getResources().getString(R.string.dynamic_text_for_announcements_tile_not_null);
        }

    }

    public String getScheduleTileDynamicText() {

        String stringForScheduleTile;

        // Cached text is the result whenever schedules are still being read.
        stringForScheduleTile = preference.getString(SCHEDULE_TILE_DYNAMIC_TEXT, "");

        if (!GymConstants.isReadSchedulesAsyncRunning) {

            String nextEventForTile = HomeTileDynamicTextHelper.this.nextEventStringForDynamicTile(context);

            // The flag is read again after the lookup. If a read began in between, the else branch
            // stores the lookup result as it is.
            if (!GymConstants.isReadSchedulesAsyncRunning &&
                    (nextEventForTile == null || nextEventForTile.isEmpty() || nextEventForTile.equals(context.getString(R.string.tile_schedule_class_unknown)) || nextEventForTile.equals(context.getString(R.string.tile_myschedule_class_none_for_multilocation_chain)))) {
                stringForScheduleTile = context.getString(R.string.tile_schedule_class_unknown) + "|" + context.getString(R.string.dynamic_text_for_schedule_tile_null);
            } else {
                stringForScheduleTile = nextEventForTile + "|" + context.getString(R.string.dynamic_text_for_schedule_tile_not_null);
            }
            // apply() writes in the background. The stored value is what later calls return while
            // schedules are being read.
            preference.edit().putString(SCHEDULE_TILE_DYNAMIC_TEXT, stringForScheduleTile).apply();
        }

        return stringForScheduleTile;
    }

    /**
     * With no favorite event, the top line is the "no favorite" label, plus a middle line naming
     * the next gym event when one is known. With a favorite, the top and middle lines use the "not
     * null" templates, with {1} replaced by the favorite's text.
     */
    public String getMyScheduleTileDynamicText() {
        String stringForMyScheduleTile;

        stringForMyScheduleTile = preference.getString(MY_SCHEDULE_TILE_DYNAMIC_TEXT, "");

        if (!GymConstants.isReadSchedulesAsyncRunning) {

            String favoritesNextEventName = nextMyFavoriteEventString(context);

            if ((favoritesNextEventName == null) || favoritesNextEventName.isEmpty()) {
                stringForMyScheduleTile = context.getResources().getString(R.string.dynamic_text_for_myschedules_tile_top_null);
                String nextEvent = nextEventStringForDynamicTile(context);

                if ((nextEvent == null) || (nextEvent.isEmpty()) || nextEvent.equals(context.getString(R.string.tile_schedule_class_unknown)) || nextEvent.equals(context.getString(R.string.tile_myschedule_class_none_for_multilocation_chain))) {
                    nextEvent = "";
                }
                // When no usable gym event exists, the result holds only the top label and no "|"
                // separator.
                if (!nextEvent.isEmpty()) {
                    stringForMyScheduleTile += "|" + context.getResources().getString(R.string.dynamic_text_for_myschedules_tile_middle_null).replace("{1}", nextEvent);
                }
            } else {
                stringForMyScheduleTile = context.getResources().getString(R.string.dynamic_text_for_myschedules_tile_top_not_null) + "|" + context.getResources().getString(R.string.dynamic_text_for_myschedules_tile_middle_not_null).replace("{1}", favoritesNextEventName);
            }
            preference.edit().putString(MY_SCHEDULE_TILE_DYNAMIC_TEXT, stringForMyScheduleTile).apply();
        }

        return stringForMyScheduleTile;
    }

    /**
     * Uses the favorite's formatted text when there is one. Otherwise it falls back to the chain
     * name, or to the app name when the chain name is null or empty. gymConfig is dereferenced
     * only when schedules are not being read. The result has no "|" part.
     */
    public String getFavoriteTileDynamicText(GymConfig gymConfig) {

        String favoriteTileText;

        favoriteTileText = preference.getString(FAVORITE_TILE_DYNAMIC_TEXT, "");

        if (!GymConstants.isReadSchedulesAsyncRunning) {

            String favoritesNextEventName = nextMyFavoriteEventString(context);
            if ((favoritesNextEventName != null) && !favoritesNextEventName.isEmpty()) {
                favoriteTileText = context.getResources().getString(R.string.dynamic_text_for_favorites_tile_not_null).replace("{1}", favoritesNextEventName);

            } else {
                String appName = gymConfig.getChainName() != null && !gymConfig.getChainName().isEmpty() ? gymConfig.getChainName() : context.getResources().getText(R.string.app_name).toString();
                favoriteTileText = context.getResources().getString(R.string.dynamic_text_for_favorites_tile_null).replace("{1}", appName);
            }
            preference.edit().putString(FAVORITE_TILE_DYNAMIC_TEXT, favoriteTileText).apply();
        }

        return favoriteTileText;
    }

    /**
     * Fills the event template: {1} with the title, {2} with the start time in device format and
     * {3} with the instructor. A null event, a null title or a "no classes" title gives the "no
     * class" label instead.
     */
    public String formatEventStringForTile(Event nextEvent, Context context) {

        String eventText;
        if(nextEvent == null || nextEvent.getTitle() == null || nextEvent.getTitle().equalsIgnoreCase(IDENTIFIER_NO_CLASSES)){
            eventText = context.getString(R.string.tile_schedule_class_none);

        }else{
            String eventTime = DateTimeUtil.convertScheduleTimeToCurrentDeviceTimeFormat(nextEvent.getStartTime(), context);
            // Drops one leading zero, so "07:30" becomes "7:30".
            if(eventTime.startsWith("0")){
                eventTime = eventTime.replaceFirst("0","");
            }
            eventText = context.getString(R.string.dynamic_text_for_events).replace("{1}", nextEvent.getTitle()).replace("{2}", eventTime);
            if(TextUtils.isEmpty(nextEvent.getInstructorName())){
                // With no instructor, the literal " with {3}" is cut from the template, so the
                // template must contain that exact text for the cut to take effect.
                eventText = eventText.replace(" with {3}", "");

            }else{
                // Collapsing ".." handles an instructor name ending in a period that meets a
                // period after the placeholder.
                eventText = eventText.replace("{3}", nextEvent.getInstructorName()).replace("..", ".");
            }
        }

        return eventText;

    }

    /**
     * Returns "" when no my-schedule settings exist, when there is no favorite event, or when the
     * favorite lacks a title or start time.
     */
    public String nextMyFavoriteEventString(Context context) {
        String eventString = "";
        if (Preferences.doesMyScheduleSettingsExist(context)) {
            Event favoriteNextEvent = MiGymRepository.getInstance(context).getNextFavoriteEvent();

            if ((favoriteNextEvent == null) || TextUtils.isEmpty(favoriteNextEvent.getTitle()) || TextUtils.isEmpty(favoriteNextEvent.getStartTime())) {
                return eventString;
            }
            eventString = formatEventStringForTile(favoriteNextEvent,context);
        }
        return eventString;
    }

    /**
     * Formats the next event of the selected gym. When the event is missing, has an empty title or
     * has an empty converted start time, the result becomes the "unknown" label. While schedules
     * are being read, the formatted text, such as the "no class" label for a null event, is kept
     * instead.
     */
    public String nextEventStringForDynamicTile(Context context) {
        String unknownString = context.getString(R.string.tile_schedule_class_unknown);
        String selectedResultId = Preferences.getSelectedGymIDFromPreference(context);

        Event nextEvent = MiGymRepository.getInstance(context).getNextEvent(selectedResultId);

        String eventTitle = formatEventStringForTile(nextEvent, context);

        if ((nextEvent == null) || (TextUtils.isEmpty(nextEvent.getTitle()) || TextUtils.isEmpty(DateTimeUtil.convertScheduleTimeToCurrentDeviceTimeFormat(nextEvent.getStartTime(), context)))) {
            if (!GymConstants.isReadSchedulesAsyncRunning) {
                eventTitle = unknownString;
            }
        }

        return eventTitle;
    }


}
