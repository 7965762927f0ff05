/*
 * Implements HomeScreenImageDao on a RoomDatabase. The read fetches home_screen_image rows whose
 * gym_id equals either of two arguments and maps them into HomeScreenImage objects. Saving a list
 * uses a shared INSERT OR REPLACE adapter inside one transaction. Deleting runs one shared DELETE
 * statement inside a transaction. The constructor prepares the adapter and the delete statement,
 * and the methods borrow them for each call and return them afterwards.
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

import com.syterel.com.android.migym.data.room.entity.HomeScreenImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HomeScreenImageDao_Impl implements HomeScreenImageDao {
    /**
     * Database handle used for every query and transaction in this class.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapter prepared once and reused by saveHomeScreenImagesData.
     */
    private final EntityInsertionAdapter<HomeScreenImage> __insertionAdapterOfHomeScreenImage;
    /**
     * DELETE statement compiled once and borrowed through acquire and release on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteHomeScreenImagesData;

    public HomeScreenImageDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfHomeScreenImage = new EntityInsertionAdapter<HomeScreenImage>(roomDatabase) {
            public String createQuery() {
                // OR REPLACE lets an image that clashes with a stored row on a unique key
                // overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `home_screen_image` (`id`,`gym_id`,`chain_id`,`valid_to`,`valid_from`,`width`,`height`,`caption`,`url`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, HomeScreenImage homeScreenImage) {
                supportSQLiteStatement.bindLong(1, homeScreenImage.getId());
                if (homeScreenImage.getGymId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, homeScreenImage.getGymId());
                }
                if (homeScreenImage.getChainId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, homeScreenImage.getChainId());
                }
                // The validity bounds and the dimensions are bound as longs with no null branch.
                // Only gym_id, chain_id, caption and url can be stored as NULL.
                supportSQLiteStatement.bindLong(4, homeScreenImage.getValidTo());
                supportSQLiteStatement.bindLong(5, homeScreenImage.getValidFrom());
                supportSQLiteStatement.bindLong(6, homeScreenImage.getWidth());
                supportSQLiteStatement.bindLong(7, homeScreenImage.getHeight());
                if (homeScreenImage.getCaption() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, homeScreenImage.getCaption());
                }
                if (homeScreenImage.getUrl() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, homeScreenImage.getUrl());
                }
            }
        };
        // Has no parameters, so the borrowed statement can run as soon as it is acquired.
        this.__preparedStmtOfDeleteHomeScreenImagesData = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM home_screen_image";
            }
        };
    }

    /**
     * Every column maps to a plain integer or string, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public List<HomeScreenImage> getAllHomeScreenImageList(String gymId, String blankGymId) {
        // The two arguments are alternatives. For example, with gymId "A" and blankGymId "B", the
        // rows with gym_id A and the rows with gym_id B are both returned in one list. A null
        // argument is bound as NULL, which never matches, so only the other argument selects rows.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM home_screen_image WHERE gym_id =? OR gym_id=?", 2);
        if (gymId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, gymId);
        }
        if (blankGymId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, blankGymId);
        }
        // Throws if the current thread is inside a suspending transaction, where this blocking
        // query must not run.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // The indexes are looked up once by name, so the column order does not matter. A
            // missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "gym_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chain_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "valid_to");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "valid_from");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "width");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "height");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "caption");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "url");
            // Sized from the row count, so the list does not grow while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                HomeScreenImage homeScreenImage = new HomeScreenImage();
                homeScreenImage.setId(query.getInt(columnIndexOrThrow));
                homeScreenImage.setGymId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                homeScreenImage.setChainId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                // The validity bounds are read back as longs, matching the bindLong calls on
                // insert.
                homeScreenImage.setValidTo(query.getLong(columnIndexOrThrow4));
                homeScreenImage.setValidFrom(query.getLong(columnIndexOrThrow5));
                // Width and height are read with getInt even though they were written as longs.
                homeScreenImage.setWidth(query.getInt(columnIndexOrThrow6));
                homeScreenImage.setHeight(query.getInt(columnIndexOrThrow7));
                homeScreenImage.setCaption(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                homeScreenImage.setUrl(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                arrayList.add(homeScreenImage);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query is released even when mapping throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * The whole list is written in one transaction, so a failure on any row leaves none of them
     * saved.
     */
    public void saveHomeScreenImagesData(List<HomeScreenImage> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHomeScreenImage.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every home screen image row, whatever its gym.
     */
    public void deleteHomeScreenImagesData() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction starts, and the finally block hands it
        // back after the transaction ends.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteHomeScreenImagesData.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Marks the delete for commit. If executeUpdateDelete throws, endTransaction rolls it
            // back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Returns the statement so the next call can reuse it.
            this.__preparedStmtOfDeleteHomeScreenImagesData.release(acquire);
        }
    }
}
