/*
 * Declares a read of home screen images that match either of two gym ids, along with a bulk save
 * and a delete of all rows.
 */
package com.syterel.com.android.migym.data.room.dao;

import com.syterel.com.android.migym.data.room.entity.HomeScreenImage;

import java.util.List;

public interface HomeScreenImageDao {
    List<HomeScreenImage> getAllHomeScreenImageList(String gymId,String blankGymId);

    void saveHomeScreenImagesData(List<HomeScreenImage> homeScreenImageList);

    void deleteHomeScreenImagesData();
}
