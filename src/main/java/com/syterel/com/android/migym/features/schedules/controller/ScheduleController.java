/*
 * Turns the gym's schedule configuration into the set of schedule views to show and fetches and
 * groups events for each view. getScheduleCategorizationMap maps an organization key to a schedule
 * type. getMainCategoryNameList, getSubcategoriesForCategory and getEventsBySubcategoryAndCategory
 * use those codes to build tab names, group names and event lists through the MiGymRepository
 * singleton. Static fields hold state that outlives any one controller instance: the selected
 * date, the open tab index and saved scroll states keyed by schedule type. Other helpers decide
 * booking-button style, slot display, waitlist availability and cancel/update markers from event
 * titles, and lay out the custom tabs of a TabLayout bound to a ViewPager.
 */
package com.syterel.com.android.migym.features.schedules.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.TabLayoutCustomBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every instance reads and writes the same static fields, so a new ScheduleController sees the
 * tab, date and scroll state saved through any earlier one.
 */
public class ScheduleController {

    /**
     * The next three groups of strings are the values accepted from the gym configuration's three
     * categorization settings and are compared case-insensitively in getScheduleCategorizationMap.
     */
    public final static String EACH_CATEGORY_SUBCATEGORY_BY_RESOURCE = "each_category_subcategory_by_resource";
    public final static String EACH_CATEGORY_SUBCATEGORY_BY_DATE = "each_category_subcategory_by_date";
    public final static String EACH_CATEGORY_BY_DATE = "each_category_by_date";
    public final static String ACTIVITIES_TAB = "activities_tab";

    public final static String EACH_RESOURCE_BY_DATE = "each_resource_by_date";
    public final static String EACH_RESOURCE_BY_CATEGORY = "each_resource_by_category";
    public final static String RESOURCES_TAB = "resources_tab";

    public final static String EACH_INSTRUCTOR_BY_DATE = "each_instructor_by_date";
    public final static String EACH_INSTRUCTOR_BY_CATEGORY = "each_instructor_by_category";
    public final static String INSTRUCTORS_TAB = "instructors_tab";

    /**
     * Organization keys used in the map from getScheduleCategorizationMap and as the switch key of
     * getMainCategoryNameList.
     */
    private static final int SCHEDULE_BY_CATEGORIES_ORGANIZATION = 111;
    private static final int SCHEDULE_BY_INSTRUCTORS_ORGANIZATION = 112;
    private static final int SCHEDULE_BY_DATE_CATEGORIZATION = 113;
    private static final int SCHEDULE_BY_RESOURCES_ORGANIZATION = 114;
    private static final int SCHEDULE_BY_ACTIVITY_CATEGORY_AND_SUBCATEGORY_CATEGORIZATION = 115;

    /**
     * Schedule type codes used as the map values and as typeOfScheduleToShow throughout this
     * class; the gaps in the numbering are not used by any code here.
     */
    private static final int SCHEDULE_TYPE_DEFAULT = 0;
    private static final int SCHEDULE_TYPE_CATEGORY_BY_DATE = 1;
    private static final int SCHEDULE_TYPE_CATEGORY_AND_SUBCATEGORY_BY_DATE = 2;
    private static final int SCHEDULE_TYPE_ACTIVITIES_TAB = 3;
    private static final int SCHEDULE_TYPE_CATEGORY_SUBCATEGORY_BY_RESOURCE = 4;

    private static final int SCHEDULE_TYPE_DATE = 7;
    private static final int SCHEDULE_TYPE_INSTRUCTOR_BY_DATE = 14;
    private static final int SCHEDULE_TYPE_INSTRUCTORS_TAB = 15;
    private static final int SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY = 16;

    private static final int SCHEDULE_TYPE_RESOURCE_BY_DATE = 17;
    private static final int SCHEDULE_TYPE_RESOURCES_TAB = 18;
    private static final int SCHEDULE_TYPE_RESOURCE_BY_CATEGORY = 19;

    /**
     * Accepted values for how an event's end time is shown; this class does not read them itself.
     */
    public static final String END_TIME_STYLE_TIME = "time";
    public static final String END_TIME_STYLE_DURATION_HOURS = "duration_hours";
    public static final String END_TIME_STYLE_DURATION_MINUTES = "duration_minutes";
    public static final String END_TIME_STYLE_HIDDEN = "hidden";

    /**
     * Title prefixes that mark an event; the canceled prefix also starts with the updated one,
     * which isEventUpdated has to allow for.
     */
    public static final String EVENT_UPDATED_TEXT = "*";
    public static final String EVENT_CANCELED_TEXT = "*Canceled-";

    /**
     * Index of the schedule tab last opened, kept statically so it survives recreating the screen
     * and its controller.
     */
    private static int schedulesListCurrentlyOpenedTab = 0;
    /**
     * Saved scroll states keyed by schedule type string; both maps are replaced wholesale by
     * resetSchedulesRecyclerviewScrollingState.
     */
    private static Map<String, Parcelable> scheduleRecyclerviewLastViewedStateMap = new HashMap<>();

    private static Map<String, Parcelable> expandableListviewStateMap = new HashMap<>();

    /**
     * Zero means no date has been chosen yet; the getter lazily fills it with the current time.
     */
    private static long currentScheduleDate = 0;

    public static long getCurrentlySelectedScheduleDate(){

        // The first read fixes the date to now, so later reads return that same instant until a
        // setter changes it; setting 0 makes the next read take the then-current time again.
        if (currentScheduleDate == 0) {
            currentScheduleDate =  new Date().getTime();
        }
        return  currentScheduleDate;
    }

    public static void setCurrentlySelectedScheduleDate(long date){
        currentScheduleDate = date;
    }

    public int getCurrentlyOpenedScheduledTab() {
        return schedulesListCurrentlyOpenedTab;
    }

    public void setCurrentlyOpenedScheduledTab(int tab) {
        schedulesListCurrentlyOpenedTab = tab;
    }

    /**
     * Returns 0 when there is no config, when booking is disabled, or when the style string
     * matches neither case; 1 and 2 only come from the two exact, case-sensitive style names. A
     * null style from an enabled config would make the string switch throw.
     */
    public static int getButtonStyleFromConfig(GymConfig gymConfig) {

        if (gymConfig != null) {

            if (!gymConfig.isLocationFeatureBookingEnabled()) {
                return 0;
            } else {
                switch (gymConfig.getClassButtonStyle()) {
                    case "bookit_with_slots":
                        return 1;

                    case "bookit_without_slots":
                        return 2;
                }
            }
        }
        return 0;
    }


    /**
     * Starts from a fresh empty list, so the result holds only what the repository returns for
     * this type; note the name arguments are forwarded in the order (instructorOrResourceName,
     * categoryName) expected by getEventListForMainCategory.
     */
    public List<Event> getMainCategoryEventList(Context context, String categoryName, String instructorOrResourceName, int typeOfScheduleToShow) {

        List<Event> eventListForDateAndInstructor = new ArrayList<>();
        return getEventListForMainCategory(context, instructorOrResourceName, eventListForDateAndInstructor, categoryName, typeOfScheduleToShow);
    }

    /**
     * Appends to the caller's eventListForDate and returns that same list, so a non-empty list
     * passed in keeps its earlier entries. categoryName is always the first repository argument
     * and the instructor, resource or subcategory name the second; the three whole-tab types
     * ignore the second name.
     */
    public List<Event> getEventListForMainCategory(Context context, String instructorOrResourceNameOrCategoryName, List<Event> eventListForDate, String categoryName, int typeOfScheduleToShow) {
        switch (typeOfScheduleToShow) {
            case SCHEDULE_TYPE_ACTIVITIES_TAB:
            case SCHEDULE_TYPE_INSTRUCTORS_TAB:
            case SCHEDULE_TYPE_RESOURCES_TAB:
                List<Event> eventListAll = getAllEvents(context, categoryName);
                eventListForDate.addAll(eventListAll);
                break;
            case SCHEDULE_TYPE_INSTRUCTOR_BY_DATE:
            case SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY:
                List<Event> eventListSub = getEventsWithInstructorName(context, categoryName, instructorOrResourceNameOrCategoryName);
                eventListForDate.addAll(eventListSub);
                break;
            case SCHEDULE_TYPE_RESOURCE_BY_DATE:
            case SCHEDULE_TYPE_RESOURCE_BY_CATEGORY:
                List<Event> eventListSubList = getEventsWithResourceName(context, categoryName, instructorOrResourceNameOrCategoryName);
                eventListForDate.addAll(eventListSubList);
                break;
            case SCHEDULE_TYPE_CATEGORY_AND_SUBCATEGORY_BY_DATE:
                List<Event> eventListWithActivitySubcategory = getEventsWithActivityCategoryAndSubcategoryName(context, categoryName, instructorOrResourceNameOrCategoryName);
                eventListForDate.addAll(eventListWithActivitySubcategory);
                break;
            // Every type not listed above, including the by-date and category-by-resource types,
            // falls back to an activity-name lookup.
            default:
                List<Event> evtListForSubCat = getEventsWithActivityName(context, categoryName, instructorOrResourceNameOrCategoryName);
                eventListForDate.addAll(evtListForSubCat);
                break;
        }
        return eventListForDate;
    }

    /**
     * Collects one name per event into stringList, duplicates included, choosing the field by
     * schedule type: instructor for the instructors tab, resource for resource-based types,
     * category for the activities tab and by-category types, otherwise subcategory.
     */
    public List<String> getSubCategoryNameList(List<Event> dateEventList, List<String> stringList, int typeOfScheduleToShow) {
        switch (typeOfScheduleToShow) {
            case SCHEDULE_TYPE_INSTRUCTORS_TAB:
                for (Event event : dateEventList) {
                    stringList.add(event.getInstructorName());
                }
                break;
            case SCHEDULE_TYPE_CATEGORY_SUBCATEGORY_BY_RESOURCE:
            case SCHEDULE_TYPE_RESOURCES_TAB:
                for (Event event : dateEventList) {
                    stringList.add(event.getResourceName());
                }
                break;
            case SCHEDULE_TYPE_ACTIVITIES_TAB:
            case SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY:
            case SCHEDULE_TYPE_RESOURCE_BY_CATEGORY:
                for (Event event : dateEventList) {
                    stringList.add(event.getCategory());
                }
                break;
            default:
                for (Event event : dateEventList) {
                    stringList.add(event.getSubcategory());
                }
                break;
        }
        return stringList;
    }
    /**
     * Filters dateEventList into newList by case-insensitive name matching whose meaning depends
     * on the type; for the by-category types categoryName holds the instructor or resource name
     * and subcategoryName holds the event category. Both names must be non-null because
     * equalsIgnoreCase is called on them.
     */
    public List<Event> getEventListForSubCategory(Context context, List<Event> dateEventList, String categoryName, String subcategoryName, List<Event> newList, int typeOfScheduleToShow) {
        // "Others" and "Null" in any case become empty strings, so they match events whose field
        // is empty; for example subcategoryName "others" in the default branch selects events with
        // an empty subcategory.
        categoryName = categoryName.equalsIgnoreCase("Others") || categoryName.equalsIgnoreCase("Null") ? "" : categoryName;
        subcategoryName = subcategoryName.equalsIgnoreCase("Others") || subcategoryName.equalsIgnoreCase("Null")  ? "" : subcategoryName;
        for (Event event : dateEventList) {
            switch (typeOfScheduleToShow) {
                case SCHEDULE_TYPE_CATEGORY_SUBCATEGORY_BY_RESOURCE:
                    if (event.getResourceName().equalsIgnoreCase(subcategoryName) && event.getCategory().equalsIgnoreCase(categoryName)) {
                        // Each matching event with an empty subcategory is handed to the
                        // repository to be set to the "other" subcategory before it is added, a
                        // side effect repeated in every branch below.
                        if (TextUtils.isEmpty(event.getSubcategory())) MiGymRepository.getInstance(context).setEventSubcategoryToOther(event);
                        newList.add(event);
                    }
                    break;
                case SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY:
                    if (event.getCategory().equalsIgnoreCase(subcategoryName) && event.getInstructorName().equalsIgnoreCase(categoryName)) {
                        if (TextUtils.isEmpty(event.getSubcategory())) MiGymRepository.getInstance(context).setEventSubcategoryToOther(event);
                        newList.add(event);
                    }
                    break;
                case SCHEDULE_TYPE_RESOURCE_BY_CATEGORY:
                    if (event.getCategory().equalsIgnoreCase(subcategoryName) && event.getResourceName().equalsIgnoreCase(categoryName)) {
                        if (TextUtils.isEmpty(event.getSubcategory())) MiGymRepository.getInstance(context).setEventSubcategoryToOther(event);
                        newList.add(event);
                    }
                    break;
                case SCHEDULE_TYPE_RESOURCES_TAB:
                    if (event.getResourceName().equalsIgnoreCase(subcategoryName)) {
                        if (TextUtils.isEmpty(event.getSubcategory())) MiGymRepository.getInstance(context).setEventSubcategoryToOther(event);
                        newList.add(event);
                    }
                    break;
                case SCHEDULE_TYPE_INSTRUCTORS_TAB:
                    if (event.getInstructorName().equalsIgnoreCase(subcategoryName)) {
                        if (TextUtils.isEmpty(event.getSubcategory())) MiGymRepository.getInstance(context).setEventSubcategoryToOther(event);
                        newList.add(event);
                    }
                    break;
                case SCHEDULE_TYPE_ACTIVITIES_TAB:
                    if (event.getCategory().equalsIgnoreCase(subcategoryName)) {
                        if (TextUtils.isEmpty(event.getSubcategory())) MiGymRepository.getInstance(context).setEventSubcategoryToOther(event);
                        newList.add(event);
                    }
                    break;
                // Default types need both the subcategory and the category to match, so here the
                // empty-subcategory update only runs when subcategoryName was normalized to "" or
                // passed in empty.
                default:
                    if (event.getSubcategory().equalsIgnoreCase(subcategoryName) && event.getCategory().equalsIgnoreCase(categoryName)) {
                        if (TextUtils.isEmpty(event.getSubcategory())) MiGymRepository.getInstance(context).setEventSubcategoryToOther(event);
                        newList.add(event);
                    }
                    break;
            }
        }
        return newList;
    }

    /**
     * Replacing the maps instead of clearing them drops every saved position for every schedule
     * type at once.
     */
    public static void resetSchedulesRecyclerviewScrollingState() {
        scheduleRecyclerviewLastViewedStateMap = new HashMap<>();
        expandableListviewStateMap=new HashMap<>();
    }

    /**
     * Requires a non-null title; only the exact, case-sensitive "*Canceled-" prefix counts.
     */
    public static boolean isEventCanceled(String eventTitle) {
        if (eventTitle.startsWith(EVENT_CANCELED_TEXT)) {
            return true;
        }
        return false;
    }

    /**
     * "*Canceled-Yoga" starts with "*" as well, so the second test keeps canceled events out:
     * "*Yoga" is updated, "*Canceled-Yoga" is not, "Yoga" is neither.
     */
    public static boolean isEventUpdated(String eventTitle) {
        if (eventTitle.startsWith(EVENT_UPDATED_TEXT) && !eventTitle.startsWith(EVENT_CANCELED_TEXT)) {
            return true;
        }
        return false;
    }

    public void setSchedulesRecyclerviewScrollState(String scheduleType, Parcelable scrollState) {
        scheduleRecyclerviewLastViewedStateMap.put(scheduleType, scrollState);
    }

    /**
     * Returns null when no state was saved for this schedule type, which the caller can take as
     * "start at the top".
     */
    public Parcelable getSchedulesRecyclerviewScrollState(String scheduleType) {
        Parcelable scrollState = null;
        if (scheduleRecyclerviewLastViewedStateMap.get(scheduleType) != null) {
            scrollState = scheduleRecyclerviewLastViewedStateMap.get(scheduleType);
        }
        return scrollState;
    }

    public void setExpandableListViewScrollState(String scheduleType, Parcelable scrollState) {
        expandableListviewStateMap.put(scheduleType, scrollState);
    }

    /**
     * Same contract as the recycler view getter, but reads the separate expandable list map.
     */
    public Parcelable getExpandableListViewScrollState(String scheduleType) {
        Parcelable scrollState = null;
        if (expandableListviewStateMap.get(scheduleType) != null) {
            scrollState = expandableListviewStateMap.get(scheduleType);
        }
        return scrollState;
    }

    /**
     * The HashSet removes duplicate names but also loses their order, so the returned list is in
     * no particular order; an empty or null event list gives a new empty list.
     */
    public List<String> getSubcategoriesForCategory(Context context, String categoryName, String instructorOrResourceName, int typeOfScheduleToShow) {
        List<Event> dateEventList = getMainCategoryEventList(context, categoryName, instructorOrResourceName, typeOfScheduleToShow);
        if (dateEventList != null && !dateEventList.isEmpty()) {
            List<String> stringList = new ArrayList<>();
            stringList = getSubCategoryNameList(dateEventList, stringList, typeOfScheduleToShow);
            Set<String> catedsetList = new HashSet<>(stringList);
            List<String> newStringList = new ArrayList<>(catedsetList);
            return newStringList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * True only for the three types whose events are grouped by a second name inside each main
     * group.
     */
    public static boolean isDisplayScheduleInSubCategoricalView(int typeOfScheduleToShow) {
        if (typeOfScheduleToShow == SCHEDULE_TYPE_CATEGORY_SUBCATEGORY_BY_RESOURCE ||
                typeOfScheduleToShow == SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY ||
                typeOfScheduleToShow == SCHEDULE_TYPE_RESOURCE_BY_CATEGORY) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the three full-schedule tab types have a title; every other type gets an empty string.
     */
    public String getScheduleTitle(int typeOfScheduleToShow, Context context) {
        switch (typeOfScheduleToShow) {
            case SCHEDULE_TYPE_INSTRUCTORS_TAB:
                return context.getResources().getString(R.string.schedule_by_instructor);
            case SCHEDULE_TYPE_RESOURCES_TAB:
                return context.getResources().getString(R.string.schedule_by_resource);
            case SCHEDULE_TYPE_ACTIVITIES_TAB:
                return context.getResources().getString(R.string.schedule_by_activity);
            default:
                return "";
        }
    }

    /**
     * Both the default type 0 and the explicit date type count as the by-date tab.
     */
    public boolean isDisplayScheduleByDateTab(int viewType){
        if (viewType == SCHEDULE_TYPE_DEFAULT
                || viewType == SCHEDULE_TYPE_DATE ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * These are the same three types that getEventListForMainCategory loads with getAllEvents,
     * ignoring instructor or resource names.
     */
    public boolean isDisplayFullScheduleInOneTab(int viewType){
        if (viewType == SCHEDULE_TYPE_ACTIVITIES_TAB || viewType == SCHEDULE_TYPE_INSTRUCTORS_TAB
                || viewType == SCHEDULE_TYPE_RESOURCES_TAB) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * The LinkedHashMap keeps insertion order, so tabs come out as date, activities, resources,
     * instructors; the three categorization strings must be non-null. For example date tab
     * enabled, activities "activities_tab" and the other two unmatched gives {113→7, 111→3}.
     */
    public Map<Integer, Integer> getScheduleCategorizationMap(GymConfig gymConfig) {
        Map<Integer, Integer> map = new LinkedHashMap<>();

        if(gymConfig.isScheduleTabByDateTabEnabled()){
            map.put(SCHEDULE_BY_DATE_CATEGORIZATION, SCHEDULE_TYPE_DATE);
        }

        if (gymConfig.getScheduleActivitiesCategorization().equalsIgnoreCase(EACH_CATEGORY_SUBCATEGORY_BY_RESOURCE)) {
            map.put(SCHEDULE_BY_CATEGORIES_ORGANIZATION, SCHEDULE_TYPE_CATEGORY_SUBCATEGORY_BY_RESOURCE);
        } else if (gymConfig.getScheduleActivitiesCategorization().equalsIgnoreCase(EACH_CATEGORY_BY_DATE)) {
            map.put(SCHEDULE_BY_CATEGORIES_ORGANIZATION, SCHEDULE_TYPE_CATEGORY_BY_DATE);
        } else if (gymConfig.getScheduleActivitiesCategorization().equalsIgnoreCase(EACH_CATEGORY_SUBCATEGORY_BY_DATE)) {
            map.put(SCHEDULE_BY_ACTIVITY_CATEGORY_AND_SUBCATEGORY_CATEGORIZATION, SCHEDULE_TYPE_CATEGORY_AND_SUBCATEGORY_BY_DATE);

        } else if (gymConfig.getScheduleActivitiesCategorization().equalsIgnoreCase(ACTIVITIES_TAB)) {
            map.put(SCHEDULE_BY_CATEGORIES_ORGANIZATION, SCHEDULE_TYPE_ACTIVITIES_TAB);
        }

        if (gymConfig.getScheduleResourcesCategorization().equalsIgnoreCase(EACH_RESOURCE_BY_DATE)) {
            map.put(SCHEDULE_BY_RESOURCES_ORGANIZATION, SCHEDULE_TYPE_RESOURCE_BY_DATE);
        } else if (gymConfig.getScheduleResourcesCategorization().equalsIgnoreCase(RESOURCES_TAB)) {
            map.put(SCHEDULE_BY_RESOURCES_ORGANIZATION, SCHEDULE_TYPE_RESOURCES_TAB);
        } else if (gymConfig.getScheduleResourcesCategorization().equalsIgnoreCase(EACH_RESOURCE_BY_CATEGORY)) {
            map.put(SCHEDULE_BY_RESOURCES_ORGANIZATION, SCHEDULE_TYPE_RESOURCE_BY_CATEGORY);
        }

        if (gymConfig.getScheduleInstructorsCategorization().equalsIgnoreCase(EACH_INSTRUCTOR_BY_DATE)) {
            map.put(SCHEDULE_BY_INSTRUCTORS_ORGANIZATION, SCHEDULE_TYPE_INSTRUCTOR_BY_DATE);
        } else if (gymConfig.getScheduleInstructorsCategorization().equalsIgnoreCase(INSTRUCTORS_TAB)) {
            map.put(SCHEDULE_BY_INSTRUCTORS_ORGANIZATION, SCHEDULE_TYPE_INSTRUCTORS_TAB);
        } else if (gymConfig.getScheduleInstructorsCategorization().equalsIgnoreCase(EACH_INSTRUCTOR_BY_CATEGORY)) {
            map.put(SCHEDULE_BY_INSTRUCTORS_ORGANIZATION, SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY);
        }

        // When no tab is enabled and no setting matches, a by-date view is still added so the
        // schedule is never empty.
        if (map.isEmpty()) {
            map.put(SCHEDULE_BY_DATE_CATEGORIZATION, SCHEDULE_TYPE_DATE);
        }
        return map;
    }

    /**
     * Expects an organization key from getScheduleCategorizationMap, not a schedule type; the date
     * key returns null rather than an empty list, and any unlisted key falls back to categories by
     * activity.
     */
    public List<String> getMainCategoryNameList(Context context, String filterName, int keyOfSchedule) {

        List<String> list = null;
        switch (keyOfSchedule) {
            case SCHEDULE_BY_ACTIVITY_CATEGORY_AND_SUBCATEGORY_CATEGORIZATION:
                list = MiGymRepository.getInstance(context).getEventCategoriesAndSubCategoriesByActivity(filterName);
                break;
            case SCHEDULE_BY_INSTRUCTORS_ORGANIZATION:
                list = MiGymRepository.getInstance(context).getEventCategoriesByInstructor(filterName);
                break;
            case SCHEDULE_BY_RESOURCES_ORGANIZATION:
                list = MiGymRepository.getInstance(context).getEventCategoriesByResource(filterName);
                break;
            case SCHEDULE_BY_DATE_CATEGORIZATION:
                break;
            default:
                list = MiGymRepository.getInstance(context).getEventCategoriesByActivity(filterName);
                break;
        }

        return list;
    }

    /**
     * The private helpers below are thin wrappers that fetch each query from the repository
     * singleton for the given context.
     */
    private List<Event> getAllEvents(Context context, String tabsCategory) {
        List<Event> eventArrayList;
        eventArrayList = MiGymRepository.getInstance(context).getAllEvents(tabsCategory);
        return eventArrayList;
    }

    private List<Event> getEventsWithActivityName(Context context, String activityName, String subCategory) {
        List<Event> eventArrayList;
        eventArrayList = MiGymRepository.getInstance(context).getEventsByActivityName(activityName, subCategory);
        return eventArrayList;
    }

    private List<Event> getEventsWithActivityCategoryAndSubcategoryName(Context context, String category, String subcategory) {
        List<Event> eventArrayList;
        eventArrayList = MiGymRepository.getInstance(context).getEventsWithActivityCategoryAndSubcategoryName(category, subcategory);
        return eventArrayList;
    }

    private List<Event> getEventsWithInstructorName(Context context, String activityName, String instructorName) {
        List<Event> eventArrayList;
        eventArrayList = MiGymRepository.getInstance(context).getEventsWithInstructorName(activityName, instructorName);
        return eventArrayList;
    }
    private List<Event> getEventsWithResourceName(Context context, String activityName, String resourceName) {
        List<Event> eventArrayList;
        eventArrayList = MiGymRepository.getInstance(context).getEventsWithResourceName(activityName, resourceName);
        return eventArrayList;
    }

    /**
     * Loads every event for categoryName, then filters them with getEventListForSubCategory using
     * instructorOrResourceName in its category-name slot. Only "Others" (trimmed, any case) is
     * blanked here; a null subCategoryName passes through to that filter, which calls methods on
     * it.
     */
    public List<Event> getEventsBySubcategoryAndCategory(Context context, String categoryName, String subCategoryName, String instructorOrResourceName, int typeOfScheduleToShow) {
        List<Event> eventArrayList = new ArrayList<>();
        subCategoryName = subCategoryName != null && subCategoryName.trim().equalsIgnoreCase("Others") ? "" : subCategoryName;
        List<Event> eventListWithSubCatName = MiGymRepository.getInstance(context).getAllEvents(categoryName);
        eventArrayList = getEventListForSubCategory(context, eventListWithSubCatName, instructorOrResourceName, subCategoryName, eventArrayList, typeOfScheduleToShow);
        return eventArrayList;
    }


    /**
     * Slots are shown only when both the slot flag and booking are enabled in the location
     * features.
     */
    public static boolean shouldDisplaySlots(GymConfig gymConfig) {
        if (gymConfig.isLocationFeatureShowClassSlots() && gymConfig.isLocationFeatureBookingEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only position 0 can be waitlisted, and only with the waitlist enabled and status
     * WAITLIST_AVAILABLE or WAITLISTED in any case; bookingStatus must be non-null. A zero start
     * or end means that bound is open.
     */
    public static boolean isEventWaitListAvailable(int position, long waitListStartTime, long waitListEndTime, boolean waitListEnabled, String bookingStatus) {
        long currentTime = System.currentTimeMillis();
        boolean waitListAvailable = false;
        if (position == 0
                && waitListEnabled &&
                (bookingStatus.equalsIgnoreCase("WAITLIST_AVAILABLE") || bookingStatus.equalsIgnoreCase("WAITLISTED"))) {

            // Neither bound set means always open; with start 1000 and end 2000, a current time of
            // 1500 qualifies but exactly 1000 or 2000 does not, since both comparisons are strict.
            if (waitListStartTime == 0 && waitListEndTime == 0) {
                waitListAvailable = true;
            } else if (waitListStartTime != 0 && waitListEndTime != 0) {
                if (waitListStartTime < currentTime && currentTime < waitListEndTime) {
                    waitListAvailable = true;
                }
            } else if (waitListStartTime != 0) {
                if (waitListStartTime < currentTime) {
                    waitListAvailable = true;
                }
            } else {
                if (currentTime < waitListEndTime) {
                    waitListAvailable = true;
                }
            }
        }
        return waitListAvailable;
    }


    /**
     * The ViewPager's adapter must already supply at least tabTextList.size() pages, since
     * getTabAt is called for every text and its result used directly. A null or empty list only
     * binds the TabLayout to the pager.
     */
    public void setupTabsForViewpager(List<String> tabTextList, TabLayout tabLayout, ViewPager viewPager, Activity activity, GymConfig gymConfig) {
        tabLayout.setupWithViewPager(viewPager);

        if (tabTextList != null && !tabTextList.isEmpty()) {
            boolean isTabCountBiggerThanThreeTab = false;
            // With more than three tabs the layout switches to auto mode and each tab gets side
            // margins below.
            if (tabTextList.size() > 3) {
                isTabCountBiggerThanThreeTab = true;
            }
            if(isTabCountBiggerThanThreeTab) {
                tabLayout.setTabMode(TabLayout.MODE_AUTO);
            }

        for (int catNum = 0; catNum < tabTextList.size(); catNum++) {
            TabLayoutCustomBinding tabLayoutCustomBinding = TabLayoutCustomBinding.inflate(activity.getLayoutInflater());
            String fullTextForTab = tabTextList.get(catNum);
            // Texts over 20 characters with no newline are broken onto two lines. For "Strength
            // And Conditioning" (25 chars) the middle is 12, a space exists at or after it, so the
            // break stays at index 12 and gives "Strength And" then " Conditioning". With no space
            // after the middle the break moves to the last space; with no space at all it lands at
            // the exact middle.
            if(fullTextForTab.length() > 20 && !fullTextForTab.contains("\n")){
                int posForNl = fullTextForTab.length()/2;
                if(fullTextForTab.indexOf(' ', posForNl) != -1){//we have space afterwards
                    //do nothing
                } else if(fullTextForTab.contains(" ")){ // NO space afterward, can we find one before the middle?
                    posForNl = fullTextForTab.lastIndexOf(' ');
                }
                fullTextForTab = fullTextForTab.substring(0, posForNl) + "\n" + fullTextForTab.substring(posForNl);
            }
            tabLayoutCustomBinding.customTabTextView.setText(fullTextForTab);
            tabLayoutCustomBinding.customTabTextView.setTextColor(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
            // The binding's text view replaces the default tab content, so selection state and
            // colors must be set on this custom view.
            tabLayout.getTabAt(catNum).setCustomView(tabLayoutCustomBinding.customTabTextView);
                if(isTabCountBiggerThanThreeTab) {
                    // Child 0 of the TabLayout is the container of tab views, so its child at
                    // catNum is the tab view whose margins are set to 25 on the left and right.
                    View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(catNum);
                    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                    p.setMargins(25, 0, 25, 0);
                    tab.requestLayout();
                }
        }

            // The first tab's custom view is marked selected so it shows as active before any tab
            // is chosen.
            tabLayout.getTabAt(0).getCustomView().setSelected(true);

        // A single tab uses the brand color for its indicator, matching the brand-colored
        // background set below.
        if (tabTextList.size() == 1) {
            tabLayout.setSelectedTabIndicatorColor(gymConfig.getBrandColor());
            } else {
                tabLayout.setSelectedTabIndicatorColor(MiGymColorUtil.getBackgroundColor());
            }

            tabLayout.setBackgroundColor(gymConfig.getBrandColor());
        }
    }

}
