/*
 * Room data access for free trial passes: a single pass or a list of passes is saved with replace
 * on conflict, and every pass for one gym can be read back.
 */
package com.syterel.com.android.migym.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syterel.com.android.migym.data.room.entity.FreeTrialPass;

import java.util.List;

@Dao
public interface FreeTrialPassDao {

    /**
     * Saves one pass, overwriting any stored pass that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllFreeTrialPassData(FreeTrialPass freeTrialPass);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFreeTrialPassList(List<FreeTrialPass> freeTrialPassList);

    @Query("SELECT * FROM free_trial_pass WHERE gym_id =:gymId")
    List<FreeTrialPass> getFreeTrialPasses(String gymId);
}
