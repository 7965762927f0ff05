/*
 * Declares reads of home tiles for one gym id or for either of two gym ids, along with a bulk save
 * and a delete of all rows.
 */
package com.syterel.com.android.migym.data.room.dao;

import com.syterel.com.android.migym.data.room.entity.HomeTile;

import java.util.List;

public interface HomeTileDao {
    List<HomeTile> getAllHomeTilesForGymId(String gymId);

    List<HomeTile> getAllHomeTilesForBlankGymId(String gymId,String blankGymId);

    void saveHomeTilesData(List<HomeTile> homeTileList);

    void deleteHomeTilesData();

}
