/*
 * Turns a JSON payload of class sessions into Event objects and marks each one as favorite against
 * the schedule filters saved in Preferences. It also builds the label lists used for filtering.
 * getEventListFromJson reads the saved category and instructor selections and splits each category
 * label at its newline into category and subcategory sets. It then parses every entry of the
 * sessions array into an Event and passes those sets to isFavoriteEvent for events whose gym is in
 * the caller's list. A label is the category alone or category, newline, subcategory, and saved
 * selections are matched in that same form.
 */
package com.syterel.com.android.migym.data.room.helper;

import android.content.Context;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventHelper {

    /**
     * JSON keys read from each session object; the name, description, phone and picture_url keys
     * are read from the nested instructor object instead.
     */
    private static final String API_EVENT_ID = "event_id";
    private static final String API_CATEGORY = "category";
    private static final String API_SUBCATEGORY = "subcategory";
    private static final String API_START_DATE = "start_date";
    private static final String API_END_DATE = "end_date";
    private static final String API_EVENT_BOOKING_STATUS = "event_booking_status";
    private static final String API_CHILD_CARE = "childcare";
    private static final String API_BOOKABLE = "bookable";
    private static final String API_TIMEZONE_ID = "timezone_id";
    private static final String API_TIMEZONE_SHORT = "timezone_short";
    private static final String API_SLOTS_TOTAL = "slots_total";
    private static final String API_SLOTS_AVAILABLE = "slots_available";
    private static final String API_CANCELLABLE_END_DATE = "cancellable_end_date";
    private static final String API_BOOKABLE_START_DATE = "bookable_start_date";
    private static final String API_BOOKABLE_END_DATE = "bookable_end_date";
    private static final String API_CANCELLABLE = "cancellable";
    private static final String API_TITLE = "title";
    private static final String API_INSTRUCTOR = "instructor";
    private static final String API_INSTRUCTOR_NAME = "name";
    private static final String API_INSTRUCTOR_DESCRIPTION = "description";
    private static final String API_INSTRUCTOR_PHONE = "phone";
    private static final String API_INSTRUCTOR_PICTURE_URL = "picture_url";
    private static final String API_INSTRUCTOR_DESC = "instructor_desc";
    private static final String API_RESERVE_URL = "reserve_url";
    private static final String API_EVENT_DESCRIPTION = "event_description";
    private static final String API_MORE_INFO = "more_info_url";
    private static final String ZOOM_JOIN_URL = "zoom_join_url";
    private static final String API_GYM_RESULT_ID = "gym_id";
    private static final String API_RESOURCE_NAME = "resource_name";
    private static final String API_EVENT_PRICE = "price";
    private static final String API_LOCATION_SHORT_NAME = "location_short_name";
    private static final String API_LOCATION_FULL_NAME = "location_full_name";
    private static final String JSON_ARRAY_SESSIONS = "sessions";
    /**
     * Selected time filters per header, held in static state shared by every caller and created
     * lazily by whichever accessor runs first.
     */
    private static Map<String, List<String>> timeFilterMap;

    /**
     * Throws so the class cannot be instantiated, even through reflection; every member is static.
     */
    private EventHelper() {
        throw new IllegalStateException("EventHelper Utility class");
    }

    //This function is for Time Period Filter Check
    public static List<String> getAllTimeFiltersList(List<String> timeList) {
        // The HashSet drops duplicate ranges, so several sessions starting at the same time yield
        // one entry.
        Set<String> allTimes = new HashSet<>();
        List<String> allTimesArray;
        for (String time : timeList) {
            // Each time becomes two DateTimeUtil-formatted times joined by " - ".
            allTimes.add(DateTimeUtil.getFormattedStringForTimeFilterStartTime(time) + " - " + DateTimeUtil.getFormattedStringForTimeFilterAfterOneHour(time));

        }
        allTimesArray = new ArrayList<>(allTimes);
        // Sorting uses plain string order of the formatted ranges, not clock time, so the order
        // depends on the text DateTimeUtil produces.
        Collections.sort(allTimesArray);
        return allTimesArray;

    }

    public static List<String> getSelectedTimeFiltersList(String timeHeader) {
        if (timeFilterMap == null) {
            timeFilterMap = new HashMap<>();
        }
        // Returns the stored list itself, so a caller that edits it changes the map; an unknown
        // header yields a fresh empty list that is not stored.
        return timeFilterMap.get(timeHeader) == null ? new ArrayList<>() : timeFilterMap.get(timeHeader);
    }

    public static void clearTimeFiltersList(String timeHeader) {
        if (timeFilterMap == null) {
            timeFilterMap = new HashMap<>();
        }
        // Stores a new empty list rather than removing the key, so later lookups for this header
        // still find an entry.
        timeFilterMap.put(timeHeader, new ArrayList<>());
    }

    public static void setSelectedTimeFilterList(String timeHeader, List<String> selectedTimeCategoryFilter) {
        if (timeFilterMap == null) {
            timeFilterMap = new HashMap<>();
        }
        // Keeps the caller's list reference, so later edits to that list show through
        // getSelectedTimeFiltersList.
        timeFilterMap.put(timeHeader, selectedTimeCategoryFilter);
    }


    public static List<String> getEventCategoriesAndSubCategoriesByActivity(List<Event> allMyBookingEvents) {
        Set<String> eventNamesAndTypes = new HashSet<>();
        List<String> eventNamesAndTypesArray;
        for (Event ev : allMyBookingEvents) {
            // The subcategory is trimmed, and the literal text null in any case counts as empty,
            // so such events contribute the bare category label.
            String subCategory = ev.getSubcategory().trim();
            if (TextUtils.isEmpty(subCategory) || subCategory.equalsIgnoreCase("Null")) {
                eventNamesAndTypes.add(ev.getCategory());
            } else {
                // Example: category Yoga with subcategory " Flow " gives the label "Yoga\nFlow";
                // getEventListFromJson later splits saved labels at this newline.
                String eventName = ev.getCategory() + "\n" + subCategory;
                eventNamesAndTypes.add(eventName);
            }
        }
        eventNamesAndTypesArray = new ArrayList<>(eventNamesAndTypes);
        // Duplicate labels collapse in the set and the result is sorted alphabetically;
        // isFavoriteEvent calls this with a single event to get that event's label.
        Collections.sort(eventNamesAndTypesArray);
        return eventNamesAndTypesArray;
    }

    /**
     * Returns one event for each session that parses and does not start before today. An error
     * while reading the payload or today's date, before the loop, returns an empty list.
     */
    public static List<Event> getEventListFromJson(String edBuyPasses, Context context, List<String> gymIdsListToDisplay) {
        List<Event> events = new ArrayList<>();
        Event event;
        JSONArray classJsonArray;
        Date date;
        Date currentDate;
        JSONObject classJsonObject;
        List<String> selectedScheduleCategoryFilter = new ArrayList<>();
        List<String> selectedScheduleInstructorFilter = new ArrayList<>();

        Set<String> selectedScheduleCategoryFilterList = new HashSet<>();
        Set<String> selectedScheduleSubCategoryFilterList = new HashSet<>();


        // Parses the start strings that DateTimeUtil normalizes to this pattern; one instance
        // serves every session in this call.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // Saved selections arrive as string arrays under the keys events and instructors; either
        // may be absent, which leaves its list empty.
        if (Preferences.doesMyScheduleSettingsExist(context)) {
            Map<String, String[]> selectedFiltersSchedule = Preferences.getMyScheduleObjects(context);
            if (selectedFiltersSchedule != null) {
                if (selectedFiltersSchedule.containsKey("events")) {
                    String[] scheduleEvents = selectedFiltersSchedule.get("events");
                    selectedScheduleCategoryFilter.addAll(new ArrayList<>(Arrays.asList(scheduleEvents)));
                }
                if (selectedFiltersSchedule.containsKey("instructors")) {
                    String[] scheduleInstructors = selectedFiltersSchedule.get("instructors");
                    selectedScheduleInstructorFilter.addAll(new ArrayList<>(Arrays.asList(scheduleInstructors)));
                }

            }
        }

        // Splits each saved label at its first newline: "Yoga\nFlow" adds Yoga to the category set
        // and Flow to the subcategory set, while "Pilates" adds only Pilates to the category set.
        for (int i = 0; i < selectedScheduleCategoryFilter.size(); i++) {
            String schedule = selectedScheduleCategoryFilter.get(i);
            String scheduleCategory;
            String scheduleSubCategory = "";
            if (schedule.contains("\n")) {
                scheduleCategory = schedule.substring(0, schedule.indexOf("\n"));
            } else {
                scheduleCategory = schedule;
            }
            selectedScheduleCategoryFilterList.add(scheduleCategory);
            if (schedule.contains("\n")) {
                scheduleSubCategory = schedule.contains("\n") ? schedule.substring(schedule.indexOf("\n") + 1) : "";
                selectedScheduleSubCategoryFilterList.add(scheduleSubCategory);
            }
        }

        // Every saved label adds a category, so the subcategory flag can only be true when the
        // category flag is also true.
        boolean eventCategoryExists = !selectedScheduleCategoryFilterList.isEmpty();
        boolean eventSubCategoryExists = !selectedScheduleSubCategoryFilterList.isEmpty();
        boolean eventInstructorExists = !selectedScheduleInstructorFilter.isEmpty();


        //EDBUY data
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Formats now as a date and parses it back, which gives midnight at the start of
            // today. A session at 09:00 today is therefore kept even when it is already 15:00, and
            // only earlier days are dropped.
            currentDate = sdf.parse(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
            classJsonArray = JsonController.getJsonArrayFromObject(JsonController.getNewJsonObject(edBuyPasses), JSON_ARRAY_SESSIONS);
            // A missing or empty sessions array leaves the result empty.
            if (classJsonArray != null && classJsonArray.length() > 0) {
                for (int i = 0; i < classJsonArray.length(); i++) {
                    // The Event is added only when the whole body below runs without a JSON or
                    // parse exception.
                    event = new Event();
                    // A malformed session is skipped, the remaining ones are still read
                    try {
                        classJsonObject = JsonController.getJsonObjectFromArray(classJsonArray, i);
                        //Start and End Date time Conversion
                        String startDateTime = DateTimeUtil.getFormattedDateStringWithTime(JsonController.getStringFromJson(classJsonObject, API_START_DATE)); //yyyy-MM-dd HH:mm
                        // A start string that does not match yyyy-MM-dd HH:mm throws
                        // ParseException, which drops just this session.
                        date = dateFormat.parse(startDateTime);
                        //Not adding the past ED Events in the list
                        if (date == null || date.before(currentDate)) continue;
                        // A failure while deriving the day name or display time is logged, and the
                        // event is still built with those fields unset.
                        try {
                            event.setStartDateInMillis(date.getTime());
                            // Day name in the device locale, for example Monday in English.
                            String dayOfWeek = new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
                            event.setStartDate(startDateTime);
                            String startTime = DateTimeUtil.getTimeString(startDateTime, context);
                            event.setStartTime(startTime);
                            event.setDayOfWeek(dayOfWeek);

                        } catch (Exception ex) {
                            FirebaseController.recordException(ex);
                        }
                        // Set outside the inner try so the normalized start string is stored even
                        // when that block failed.
                        event.setStartDateInDb(startDateTime);
                        event.setGymId(JsonController.getStringFromJson(classJsonObject, API_GYM_RESULT_ID));
                        event.setZoomJoinUrl(JsonController.getStringFromJson(classJsonObject, ZOOM_JOIN_URL));
                        event.setInstructorDescription(JsonController.getStringFromJson(classJsonObject, API_INSTRUCTOR_DESC));
                        String resourceName = JsonController.getStringFromJson(classJsonObject, API_RESOURCE_NAME);
                        // Empty resource names and the literal text null both become Others, so
                        // grouping by resource never sees a blank name.
                        if (!TextUtils.isEmpty(resourceName) && !resourceName.equalsIgnoreCase("Null")) {
                            event.setResourceName(resourceName);
                        } else {
                            event.setResourceName("Others");
                        }
                        event.setLocationShortName(JsonController.getStringFromJson(classJsonObject, API_LOCATION_SHORT_NAME));
                        event.setLocationFullName(JsonController.getStringFromJson(classJsonObject, API_LOCATION_FULL_NAME));

                        //SetInstructorName and extra information
                        boolean instructorDetailsExist = JsonController.doesJsonKeyExist(classJsonObject, API_INSTRUCTOR);
                        // Without an instructor key the instructor name is left unset here;
                        // otherwise the nested object is parsed from that key's string value.
                        if (instructorDetailsExist) {
                            JSONObject instructorJSON = JsonController.getNewJsonObject(JsonController.getStringFromJson(classJsonObject, API_INSTRUCTOR));
                            String instructorName = JsonController.getStringFromJson(instructorJSON, API_INSTRUCTOR_NAME);
                            // Empty or literal null names become Others, the same fallback
                            // FavoriteHelper.getAllFavoriteInstructorList applies.
                            if (!TextUtils.isEmpty(instructorName) && !instructorName.equalsIgnoreCase("Null")) {
                                event.setInstructorName(instructorName);
                            } else {
                                event.setInstructorName("Others");
                            }
                            String instructorDescription = JsonController.getStringFromJson(instructorJSON, API_INSTRUCTOR_DESCRIPTION);
                            String instructorImage = JsonController.getStringFromJson(instructorJSON, API_INSTRUCTOR_PICTURE_URL);
                            // The bio counts as present when either the description or the picture
                            // exists. In that case the nested description replaces the
                            // instructor_desc value set earlier, even when it is empty.
                            if (!instructorDescription.isEmpty() || !instructorImage.isEmpty()) {
                                event.setInstructorDescription(instructorDescription);
                                event.setInstructorPhone(JsonController.getStringFromJson(instructorJSON, API_INSTRUCTOR_PHONE));
                                event.setInstructorPictureUrl(instructorImage);
                                event.setInstructorBioExist(true);
                            }
                        }

                        event.setTitle(JsonController.getStringFromJson(classJsonObject, API_TITLE));
                        event.setReserveUrl(JsonController.getStringFromJson(classJsonObject, API_RESERVE_URL));
                        event.setMoreInfoUrl(JsonController.getStringFromJson(classJsonObject, API_MORE_INFO));

                        String category = JsonController.getStringFromJson(classJsonObject, API_CATEGORY);
                        if (!TextUtils.isEmpty(category)) {
                            // Capitalizes the first character and trims only the rest, so "yoga "
                            // becomes "Yoga"; a leading space stays, because substring(0, 1) is
                            // then that space.
                            category = category.substring(0, 1).toUpperCase() + category.substring(1).trim();
                        }

                        event.setEventId(JsonController.getStringFromJson(classJsonObject, API_EVENT_ID));
                        event.setSubcategory(JsonController.getStringFromJson(classJsonObject, API_SUBCATEGORY));
                        // Saved category selections are compared against this capitalized form.
                        event.setCategory(category);
                        event.setChildcare(JsonController.getBooleanFromJson(classJsonObject, API_CHILD_CARE));
                        event.setBookable(JsonController.getBooleanFromJson(classJsonObject, API_BOOKABLE));
                        event.setSlotsAvailable(JsonController.getIntFromJson(classJsonObject, API_SLOTS_AVAILABLE));
                        event.setSlotsTotal(JsonController.getIntFromJson(classJsonObject, API_SLOTS_TOTAL));
                        event.setEventBookingStatus(JsonController.getStringFromJson(classJsonObject, API_EVENT_BOOKING_STATUS));
                        event.setTimezoneId(JsonController.getStringFromJson(classJsonObject, API_TIMEZONE_ID));
                        event.setTimezoneShort(JsonController.getStringFromJson(classJsonObject, API_TIMEZONE_SHORT));
                        // The other dates go through the same DateTimeUtil normalizer but are
                        // stored as strings without being parsed against the pattern.
                        event.setEndDateInDb(DateTimeUtil.getFormattedDateStringWithTime(JsonController.getStringFromJson(classJsonObject, API_END_DATE)));
                        event.setBookableStartDate(DateTimeUtil.getFormattedDateStringWithTime(JsonController.getStringFromJson(classJsonObject, API_BOOKABLE_START_DATE)));
                        event.setBookableEndDate(DateTimeUtil.getFormattedDateStringWithTime(JsonController.getStringFromJson(classJsonObject, API_BOOKABLE_END_DATE)));
                        event.setCancellableEndDate(DateTimeUtil.getFormattedDateStringWithTime(JsonController.getStringFromJson(classJsonObject, API_CANCELLABLE_END_DATE)));
                        event.setCancellable(JsonController.getBooleanFromJson(classJsonObject, API_CANCELLABLE));
                        event.setEventDescription(JsonController.getStringFromJson(classJsonObject, API_EVENT_DESCRIPTION));
                        event.setPrice(JsonController.getDoubleFromJson(classJsonObject, API_EVENT_PRICE));
                        boolean isInFavorite = false;
                        // The favorite check runs only for events whose gym is in the caller's
                        // list; a null list, or a gym outside it, leaves the event unmarked.
                        if (gymIdsListToDisplay != null && gymIdsListToDisplay.contains(event.getGymId())) {
                            isInFavorite = isFavoriteEvent(event, eventCategoryExists, eventSubCategoryExists, eventInstructorExists, selectedScheduleCategoryFilterList, selectedScheduleSubCategoryFilterList, selectedScheduleInstructorFilter, selectedScheduleCategoryFilter);
                        }
                        event.setFavorite(isInFavorite);
                        // Joins the event id and gym id with an underscore, so event 42 in gym 7
                        // gives 42_7; with an empty gym id the event id stands alone.
                        event.setUniqueId(event.getGymId().isEmpty() ? event.getEventId() : event.getEventId() + "_" + event.getGymId());
                        events.add(event);
                    } catch (JSONException | ParseException e) {
                        FirebaseController.recordException(e);
                    }
                }
            }
        } catch (JSONException e) {
            // Errors raised while reading the payload or today's date end the method, which
            // returns whatever events were collected.
            FirebaseController.recordException(e);
        } catch (ParseException e) {
            FirebaseController.recordException(e);
        }
        return events;

    }

    /**
     * Prefers the short location name, falls back to the full name, and returns an empty string
     * for a null event or when both names are null or empty.
     */
    public static String getEventLocationName(Event event) {
        if (event != null) {
            if (event.getLocationShortName() != null && !event.getLocationShortName().isEmpty()) {
                return event.getLocationShortName();
            }
            if (event.getLocationFullName() != null && !event.getLocationFullName().isEmpty()) {
                return event.getLocationFullName();
            }
        }

        return "";
    }

    //Checks about each events existence in favorites
    private static boolean isFavoriteEvent(Event ev, boolean eventCategory, boolean eventSubCategory, boolean eventInstructor, Set<String> selectedScheduleCategoryFilterList, Set<String> selectedScheduleSubCategoryFilterList, List<String> selectedScheduleInstructorFilter, List<String> selectedScheduleClassFilter) {
        // Without any schedule filter every event counts as favorite
        boolean isInFavorite = true;
        // Each flag says whether its selection set is non-empty, and the combination of flags
        // picks the matching rule below.
        if (eventCategory || eventSubCategory || eventInstructor) {
            isInFavorite = false;
            // Once any saved label has a subcategory, an event matches when its own label
            // ("Yoga\nFlow", or "Yoga" alone) was saved, so category and subcategory are taken
            // from the same label. With all three filters set, the instructor is the alternative.
            String className = getEventCategoriesAndSubCategoriesByActivity(Collections.singletonList(ev)).get(0);
            if (eventCategory && eventSubCategory && eventInstructor) {

                // Example: saved labels "Yoga\nFlow" and "Pilates" plus one instructor. A Pilates
                // class with no subcategory matches by label, while a Spin class matches only when
                // that instructor teaches it.
                isInFavorite = selectedScheduleClassFilter.contains(className) || selectedScheduleInstructorFilter.contains(ev.getInstructorName());

            } else if (eventCategory && eventSubCategory) {

                // Matches by exact label only, so a Yoga class with subcategory Hatha matches
                // neither a saved "Yoga\nFlow" nor a saved "Yoga".
                isInFavorite = selectedScheduleClassFilter.contains(className);

            } else if (eventCategory && eventInstructor) {

                // Both sets are non-empty here, so the pair loop amounts to: the category is among
                // the saved categories or the instructor name is among the saved instructors.
                for (String category : selectedScheduleCategoryFilterList) {
                    for (String instructor : selectedScheduleInstructorFilter) {
                        if ((ev.getCategory().equals(category) || ev.getInstructorName().equals(instructor))) {
                            isInFavorite = true;
                            break;
                        }
                    }
                }

            } else if (eventSubCategory && eventInstructor) {

                // Same pairing, with the event's untrimmed subcategory in place of its category.
                for (String subCategory : selectedScheduleSubCategoryFilterList) {
                    for (String instructor : selectedScheduleInstructorFilter) {
                        if ((ev.getSubcategory().equals(subCategory) || ev.getInstructorName().equals(instructor))) {
                            isInFavorite = true;
                            break;
                        }
                    }
                }

            } else if (eventCategory) {

                // Exact, case-sensitive comparison against the category as capitalized during
                // parsing.
                for (String category : selectedScheduleCategoryFilterList) {
                    if (ev.getCategory().equals(category)) {
                        isInFavorite = true;
                        break;
                    }
                }

            } else if (eventSubCategory) {

                // Compares the event's untrimmed subcategory with the saved subcategory text.
                for (String category : selectedScheduleSubCategoryFilterList) {
                    if (ev.getSubcategory().equals(category)) {
                        isInFavorite = true;
                        break;
                    }
                }

            } else {

                // Instructor-only selection: any exact name match marks the event, including a
                // saved Others matching events that fell back to Others.
                for (String instructor : selectedScheduleInstructorFilter) {
                    if (ev.getInstructorName().equals(instructor)) {
                        isInFavorite = true;
                        break;
                    }
                }

            }
        }

        return isInFavorite;
    }
}
