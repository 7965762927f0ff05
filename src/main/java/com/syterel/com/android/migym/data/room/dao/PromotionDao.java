/*
 * Reads the promotions of one gym, saves a list with replace on conflict, and deletes all stored
 * promotions.
 */
package com.syterel.com.android.migym.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syterel.com.android.migym.data.room.entity.Promotion;

import java.util.List;

/**
 * Data access for the stored promotions of a gym.
 */
@Dao
public interface PromotionDao {

    @Query("SELECT * FROM promotion WHERE gym_id =:gymId")
    List<Promotion> getAllPromotionsData(String gymId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllPromotionsData(List<Promotion> promotionList);

    /**
     * Removes the rows of every gym at once, while the read is limited to one gym id.
     */
    @Query("DELETE FROM promotion")
    void deleteAllPromotions();
}
