/*
 * Maps NewsAndInfoCategory objects to and from rows of the news_and_info_category table with
 * SQLite, on the calling thread. Writes go through one insertion adapter whose INSERT OR REPLACE
 * overwrites a row that clashes on a key. A shared DELETE statement empties the whole table. Each
 * write runs in its own transaction. Reads take a pooled query, bind the argument and walk the
 * cursor by column indices looked up by name, then close the cursor and release the query in a
 * finally block.
 */
package com.syterel.com.android.migym.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syterel.com.android.migym.data.room.entity.NewsAndInfoCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the news_and_info_category table.
 */
public final class NewsAndInfoCategoryDao_Impl implements NewsAndInfoCategoryDao {
    /**
     * Database that every statement and transaction here runs against; the adapter and the shared
     * statement built in the constructor use it too.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<NewsAndInfoCategory> __insertionAdapterOfNewsAndInfoCategory;
    private final SharedSQLiteStatement __preparedStmtOfClearAllNewsAndInfoCategoriesData;

    public NewsAndInfoCategoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Compiles the insert text once and binds each entity into it. The bind positions 1 to 7
        // must follow the column order in createQuery, so adding or moving a column means
        // renumbering every bind below.
        this.__insertionAdapterOfNewsAndInfoCategory = new EntityInsertionAdapter<NewsAndInfoCategory>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `news_and_info_category` (`id`,`gym_id`,`category_id`,`content`,`start_date`,`is_category`,`name`) VALUES (?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, NewsAndInfoCategory newsAndInfoCategory) {
                supportSQLiteStatement.bindLong(1, newsAndInfoCategory.getId());
                // Nullable String fields bind SQL NULL rather than being skipped, so a missing
                // value leaves the column NULL in the row that REPLACE writes.
                if (newsAndInfoCategory.getGymId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, newsAndInfoCategory.getGymId());
                }
                supportSQLiteStatement.bindLong(3, newsAndInfoCategory.getCategoryId());
                if (newsAndInfoCategory.getContent() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, newsAndInfoCategory.getContent());
                }
                if (newsAndInfoCategory.getStartDate() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, newsAndInfoCategory.getStartDate());
                }
                // The boolean is stored as an integer, true as 1 and false as 0; the readers turn
                // any nonzero value back into true.
                supportSQLiteStatement.bindLong(6, newsAndInfoCategory.isCategory() ? 1 : 0);
                if (newsAndInfoCategory.getName() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, newsAndInfoCategory.getName());
                }
            }
        };
        // Compiled DELETE that is reused across calls; clearAllNewsAndInfoCategoriesData pairs its
        // acquire with a release so the next caller can take it again.
        this.__preparedStmtOfClearAllNewsAndInfoCategoriesData = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM news_and_info_category";
            }
        };
    }

    /**
     * Empty because every column maps to an int, a boolean or a String, and none of these needs a
     * type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public List<NewsAndInfoCategory> getAllNewsAndInfoCategoriesByGymId(String gymId) {
        // Taken from Room's shared pool with one argument slot; it goes back to the pool in the
        // finally block, so it must not be touched after the method returns.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM news_and_info_category WHERE gym_id =?", 1);
        // A null gymId binds NULL, and gym_id = NULL is never true in SQL, so the list is then
        // empty rather than holding rows without a gym.
        if (gymId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, gymId);
        }
        // Room's check that this blocking read is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are resolved by name once, before the loop; a renamed or missing
            // column throws here instead of filling a wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "gym_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "category_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "start_date");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "is_category");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "name");
            // Sized from the row count so the list need not grow; a gym with no rows gives an
            // empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                NewsAndInfoCategory newsAndInfoCategory = new NewsAndInfoCategory();
                newsAndInfoCategory.setId(query.getInt(columnIndexOrThrow));
                newsAndInfoCategory.setGymId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                newsAndInfoCategory.setCategoryId(query.getInt(columnIndexOrThrow3));
                newsAndInfoCategory.setContent(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                newsAndInfoCategory.setStartDate(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                // Reads 0 as false and any other integer as true, so a stored 1 or 2 both give
                // true.
                newsAndInfoCategory.setCategory(query.getInt(columnIndexOrThrow6) != 0);
                newsAndInfoCategory.setName(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                arrayList.add(newsAndInfoCategory);
            }
            return arrayList;
        } finally {
            // Runs whether the loop finishes or a getter throws, so neither the cursor nor the
            // pooled query is left open.
            query.close();
            acquire.release();
        }
    }

    /**
     * The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row already inserted from this list.
     */
    public void saveAllNewsAndInfoCategoriesData(List<NewsAndInfoCategory> categoryList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfNewsAndInfoCategory.insert(categoryList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes rows of every gym, not just one. The statement is acquired before the transaction
     * and released after it ends, even when the delete throws.
     */
    public void clearAllNewsAndInfoCategoriesData() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearAllNewsAndInfoCategoriesData.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAllNewsAndInfoCategoriesData.release(acquire);
        }
    }

    public NewsAndInfoCategory getNewsAndInfoCategoryById(int newsAndInfoCategoryId) {
        // LIMIT 1 stops at the first match, so at most one row is read.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM news_and_info_category WHERE id =? LIMIT 1", 1);
        // The int id is bound as a long, which is how SQLite stores integers.
        acquire.bindLong(1, newsAndInfoCategoryId);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "gym_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "category_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "start_date");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "is_category");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "name");
            // Stays null when no row has this id, so callers must handle a null result.
            NewsAndInfoCategory newsAndInfoCategory = null;
            if (query.moveToFirst()) {
                newsAndInfoCategory = new NewsAndInfoCategory();
                newsAndInfoCategory.setId(query.getInt(columnIndexOrThrow));
                newsAndInfoCategory.setGymId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                newsAndInfoCategory.setCategoryId(query.getInt(columnIndexOrThrow3));
                newsAndInfoCategory.setContent(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                newsAndInfoCategory.setStartDate(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                newsAndInfoCategory.setCategory(query.getInt(columnIndexOrThrow6) != 0);
                newsAndInfoCategory.setName(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
            }
            return newsAndInfoCategory;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
