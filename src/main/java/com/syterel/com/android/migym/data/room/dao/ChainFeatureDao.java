/*
 * Room data access for per-gym chain feature name and value pairs: a bulk save that replaces rows
 * on conflict, a read for one gym, and two deletes that clear either the given gym's rows or every
 * other gym's rows.
 */
package com.syterel.com.android.migym.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syterel.com.android.migym.data.room.entity.ChainFeature;

import java.util.List;

/**
 * This is the DAO Interface for Room, which will contain all the methods needed
 */
@Dao
public interface ChainFeatureDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveChainFeatureData(List<ChainFeature> featureList);

    @Query("SELECT * FROM chain_feature WHERE gym_id =:gymId")
    List<ChainFeature> getChainFeatures(String gymId);

    /**
     * Under SQL comparison rules, rows whose gym_id is NULL are kept, and a null argument deletes
     * nothing, because "!= NULL" is never true.
     */
    @Query("DELETE FROM chain_feature WHERE gym_id != :currentGymId")
    void deleteChainFeaturesOfGymsExceptCurrentGym(String currentGymId);

    @Query("DELETE FROM chain_feature WHERE gym_id=:currentGymId")
    void deleteChainFeaturesOfCurrentGym(String currentGymId);

}
