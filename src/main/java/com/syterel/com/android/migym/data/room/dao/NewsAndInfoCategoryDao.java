/*
 * Declares the news and info category operations: a listing by gym id, a lookup by integer id, a
 * bulk save and a clearing of all rows.
 */
package com.syterel.com.android.migym.data.room.dao;

import com.syterel.com.android.migym.data.room.entity.NewsAndInfoCategory;

import java.util.List;

public interface NewsAndInfoCategoryDao {
    List<NewsAndInfoCategory> getAllNewsAndInfoCategoriesByGymId(String gymId);

    void saveAllNewsAndInfoCategoriesData(List<NewsAndInfoCategory> categoryList);

    void clearAllNewsAndInfoCategoriesData();

    NewsAndInfoCategory getNewsAndInfoCategoryById(int newsAndInfoCategoryId);
}
