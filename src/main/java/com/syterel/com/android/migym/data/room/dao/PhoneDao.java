package com.syterel.com.android.migym.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syterel.com.android.migym.data.room.entity.Phone;

import java.util.List;

/**
 * Data access for the contact phone numbers of a gym.
 */
@Dao
public interface PhoneDao {

    /**
     * A null gymId matches no row and gives an empty list. Without ORDER BY the row order is not
     * fixed.
     */
    @Query("SELECT * FROM phone WHERE gym_id =:gymId")
    List<Phone> getAllPhoneNumbers(String gymId);

    /**
     * REPLACE keeps one row per phone number.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCurrentGymContactInfo(List<Phone> phoneList);
}
