package com.syterel.com.android.migym.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syterel.com.android.migym.data.room.entity.Event;

import java.util.List;

/**
 * This is the DAO Interface for Room, which will contain all the methods needed
 */
@Dao
public interface EventDao {

    //Insert event data
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllEventsData(List<Event> eventList);

    //Delete all events data
    @Query("DELETE FROM event")
    void deleteAllEvents();

    //Fetch all events count
    @Query("SELECT COUNT(*) FROM event WHERE gym_id =:userGymId")
    long getAllEventsCount(String userGymId);

    //Fetch all events
    @Query("SELECT * FROM event WHERE gym_id =:userGymId Order BY startTime")
    List<Event> getAllEvents(String userGymId);

    //Fetch events by activity name
    @Query("SELECT * FROM event WHERE gym_id =:userGymId AND  name LIKE '%' || :keyword || '%' ORDER BY startTime")
    List<Event> getEventsByActivityName(String userGymId, String keyword);

    /**
     * Searches names across every gym, since no gym filter is applied.
     */
    @Query("SELECT DISTINCT name FROM event WHERE name LIKE '%' || :keyword || '%'")
    List<String> getEventCategoriesByActivity(String keyword);

    /**
     * Only category and subcategory are selected, so the other fields on each returned Event are
     * left unset.
     */
    @Query("SELECT DISTINCT category, subcategory FROM event WHERE name LIKE '%' || :keyword || '%'")
    List<Event> getEventCategoriesAndSubCategoriesByActivity(String keyword);

    //Category Filter of selected events
    @Query("SELECT * FROM event WHERE  name =:selectedCategoryName")
    Event getSelectedEvent(String selectedCategoryName);

    //Fetch events with category name
    @Query("SELECT * FROM event WHERE gym_id =:userGymId AND category LIKE '%' || :categoryName || '%' Order BY startTime")
    List<Event> getEventsWithCategoryName(String userGymId, String categoryName);

    /**
     * The gym's instructor names, in order; the schedule gives each a tab.
     */
    @Query("SELECT DISTINCT instructor_name FROM event WHERE gym_id =:gymId ORDER BY instructor_name ASC")
    List<String> getEventCategoriesByInstructor(String gymId);

    //Category and Subcategory Filter on selected events
    @Query("SELECT * FROM event WHERE gym_id =:userGymId AND category LIKE '%' || :categoryName || '%' AND subcategory LIKE '%' || :subcategoryName || '%' Order BY startTime")
    List<Event> getEventsWithCategoryAndSubcategoryName(String userGymId, String categoryName, String subcategoryName);

    /**
     * The gym's resource names, in order; the schedule gives each a tab.
     */
    @Query("SELECT DISTINCT resource_name FROM event WHERE gym_id =:gymId ORDER BY resource_name ASC")
    List<String> getEventCategoriesByResource(String gymId);

    //Fetch events with resource name
    @Query("SELECT * FROM event WHERE gym_id =:userGymId AND ( resourceName LIKE '%' || :resourceName || '%' OR facility LIKE '%'||:resourceName||'%' OR room LIKE '%'||:resourceName||'%' ) Order BY startTime")
    List<Event> getEventsWithResourceName(String userGymId, String resourceName);

    //Fetch events with instructor name
    @Query("SELECT * FROM event WHERE gym_id =:userGymId AND ( guestInstructor LIKE '%' || :instructorName || '%' OR instructorName LIKE '%'||:instructorName||'%' ) Order BY startTime")
    List<Event> getEventsWithInstructorName(String userGymId, String instructorName);

    /**
     * One entry per distinct value, so a NULL filter can appear once in the list.
     */
    @Query("SELECT DISTINCT timeOfDayFilter FROM event WHERE gym_id =:userGymId")
    List<String> getAllTimeFiltersList(String userGymId) ;

    /**
     * Events still running count too, because the check uses endTime; ties resolve to the earliest
     * start.
     */
    @Query("Select * from event WHERE endTime >= :timeStamp AND  gym_id =:userGymId Order BY startTime ASC LIMIT 1")
    Event getNextEvent(String userGymId, long timeStamp);

    // To add Other in subcategory if subcategory with name isn't present
    @Query("UPDATE event SET subcategory = 'Other' WHERE subcategory = :subcategory AND gym_id =:userGymId")
    void setEventSubcategoryToOther(String subcategory, String userGymId);

    @Query("UPDATE event SET bookingStatus = :bookingStatus WHERE id= :eventId")
    void updateEventBookingStatus(String eventId, String bookingStatus);

    /**
     * Updates by id only, across all gyms.
     */
    @Query("UPDATE event SET slotsAvailable= :slotsAvailable WHERE id= :eventId")
    void updateSlotsAvailable(String eventId, int slotsAvailable);
}
