/*
 * Declares the gym queries and writes: distance-ordered listings filtered by a location value and
 * optionally by gym ids, counts, lookup of a single gym, saves, zeroing of distances, and
 * deletion.
 */
package com.syterel.com.android.migym.data.room.dao;

import com.syterel.com.android.migym.data.room.entity.Gym;

import java.util.List;

public interface GymDao {
    List<Gym> getAllGymsSortedByDistance(String location_lat);

    List<Gym> getAllGymsSortedByDistanceAndGymIds(String location_lat,List<String> selected_id_List);

    void setGymDistanceToZero(double distance, List<String> uniqueGymId);

    List<String> getAllLocationGymIds(String location_lat);

    List<Gym> getAllChainGyms();

    long getAllGymsCount(String chain_id);

    Gym getSelectedGym(String gymId);

    void saveAllGymData(List<Gym> gymList);

    void saveCurrentGymData(Gym gym);

    void deleteAllGyms();
}
