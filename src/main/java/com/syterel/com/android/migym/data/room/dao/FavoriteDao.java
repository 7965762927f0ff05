/*
 * Room reads and deletes over the event table for favourites. Favourite status is the isFavorite
 * flag on each event row, passed in as an argument rather than fixed, so the same queries can
 * select either flagged or unflagged rows. Results that are events come back in ascending
 * startTime order.
 */
package com.syterel.com.android.migym.data.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syterel.com.android.migym.data.room.entity.Event;

import java.util.List;

@Dao
public interface FavoriteDao {

    @Query("SELECT * FROM event WHERE  isFavorite = :isFavorite ORDER BY startTime ASC")
    List<Event> getUserFavoriteEvents(boolean isFavorite);

    @Query("DELETE FROM event WHERE isFavorite = :isFavorite")
    void deleteAllFavoriteEvents(boolean isFavorite);

    @Query("SELECT * FROM event WHERE category IN  (:categoryList) ORDER BY startTime ASC")
    List<Event> getAllFavoriteCategorySubcategoryList(List<String> categoryList);

    /**
     * Returns one name per matching event row, ordered by event start time, so an instructor with
     * several events appears several times.
     */
    @Query("SELECT instructorName FROM event WHERE instructorName IN  (:instructorsList) ORDER BY startTime ASC")
    List<String> getAllFavoriteInstructorList(List<String> instructorsList);

    /**
     * Picks the earliest favourite whose start time is at or after the given timestamp; an event
     * that has already started is skipped even if it has not ended. When no event matches, the
     * return is null.
     */
    @Query("Select * from event WHERE startTime >= :timeStamp  AND  isFavorite = :isFavorite Order BY startTime ASC LIMIT 1")
    Event getNextFavoriteEvent(long timeStamp, boolean isFavorite);

    @Query("SELECT * FROM event WHERE  isFavorite = :isFavorite ORDER BY startTime ASC")
    List<Event> getAllFavoriteEvents(boolean isFavorite);


}
