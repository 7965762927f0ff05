/*
 * Room data access for articles: a bulk save that replaces rows on conflict, and three reads that
 * look articles up by a list of ids, by a single id, or by gym.
 */
package com.syterel.com.android.migym.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syterel.com.android.migym.data.room.entity.Article;

import java.util.List;

@Dao
public interface ArticleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllArticlesData(List<Article> articleList);

    /**
     * Each id in the list gets its own bound placeholder, so the list can be any length.
     */
    @Query("SELECT * FROM article WHERE id IN (:articleId)")
    List<Article> getArticles(List<Integer> articleId);

    @Query("SELECT * FROM article WHERE id =:articleId LIMIT 1")
    Article getArticleData(int articleId);

    @Query("SELECT * FROM article WHERE gym_id =:gymId")
    List<Article> getAllArticles(String gymId);
}
