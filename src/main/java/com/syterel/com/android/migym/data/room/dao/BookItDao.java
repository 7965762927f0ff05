/*
 * Room data access for BookIt rows: a bulk save that replaces rows on conflict, and a read of
 * every row for one gym.
 */
package com.syterel.com.android.migym.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syterel.com.android.migym.data.room.entity.BookIt;

import java.util.List;

@Dao
public interface BookItDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllBookItData(List<BookIt> bookItList);

    @Query("SELECT * FROM book_it WHERE gym_id =:gymId")
    List<BookIt> getBookItData(String gymId);
}
