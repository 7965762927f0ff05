package com.syterel.com.android.migym.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syterel.com.android.migym.data.room.entity.Notification;

import java.util.List;

/**
 * Data access for stored notifications, by chain (aggregate app) or by gym.
 */
@Dao
public interface NotificationDao {

    /**
     * A null chainId matches no row, because NULL never equals anything in SQL.
     */
    @Query("SELECT * FROM notification WHERE chain_id =:chainId")
    List<Notification> getAllAggregateAppNotifications(String chainId);

    /**
     * Rows of the gym and rows stored under either blank gym id value are returned together.
     */
    @Query("SELECT * FROM notification WHERE gym_id =:gymId OR gym_id =:nullGymId OR gym_id =:blankGymId")
    List<Notification> getAllNotifications(String gymId, String nullGymId, String blankGymId);

    /**
     * A row that conflicts with a stored key overwrites it. Stored rows missing from the list are
     * kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllNotifications(List<Notification> notificationList);
}
