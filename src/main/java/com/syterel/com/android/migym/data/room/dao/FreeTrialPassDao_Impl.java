/*
 * Implements FreeTrialPassDao on top of a RoomDatabase. It reads the free trial pass rows for one
 * gym into FreeTrialPass objects, and it writes either one pass or a list of passes through INSERT
 * OR REPLACE. Both write methods share a single insertion adapter that the constructor builds, and
 * each write runs inside a database transaction. The read binds its parameter to a pooled query,
 * maps each column through an index looked up by name, and then closes the cursor and releases the
 * query in a finally block.
 */
package com.syterel.com.android.migym.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syterel.com.android.migym.data.room.entity.FreeTrialPass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FreeTrialPassDao_Impl implements FreeTrialPassDao {
    /**
     * Database handle used for every query and transaction in this class.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by both save methods.
     */
    private final EntityInsertionAdapter<FreeTrialPass> __insertionAdapterOfFreeTrialPass;

    public FreeTrialPassDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFreeTrialPass = new EntityInsertionAdapter<FreeTrialPass>(roomDatabase) {
            public String createQuery() {
                // OR REPLACE makes a pass that clashes with a stored row on a unique key overwrite
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `free_trial_pass` (`id`,`gym_id`,`name_of_user`,`phone_number_of_user`,`location_of_gym`,`free_pass_requested_date`) VALUES (?,?,?,?,?,?)";
            }

            // Statement positions follow the column list in createQuery: 1 is id and 6 is
            // free_pass_requested_date. Each string field that is null is bound as SQL NULL
            // instead of being passed to bindString.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FreeTrialPass freeTrialPass) {
                supportSQLiteStatement.bindLong(1, freeTrialPass.getId());
                if (freeTrialPass.getGymId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, freeTrialPass.getGymId());
                }
                if (freeTrialPass.getNameOfUser() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, freeTrialPass.getNameOfUser());
                }
                if (freeTrialPass.getPhoneNumberOfUser() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, freeTrialPass.getPhoneNumberOfUser());
                }
                if (freeTrialPass.getLocationOfGym() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, freeTrialPass.getLocationOfGym());
                }
                if (freeTrialPass.getFreePassRequestedDate() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, freeTrialPass.getFreePassRequestedDate());
                }
            }
        };
    }

    /**
     * Every column maps to a plain integer or string, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public List<FreeTrialPass> getFreeTrialPasses(String gymId) {
        // The query is taken from a shared pool sized for one argument, and the finally block
        // below must release it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM free_trial_pass WHERE gym_id =?", 1);
        // A null gymId is bound as NULL. Because `gym_id = NULL` is never true in SQL, a null
        // gymId returns an empty list rather than the rows with a null gym_id.
        if (gymId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, gymId);
        }
        // Throws if the current thread is inside a suspending transaction, where this blocking
        // query must not run.
        this.__db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so the query cannot be cancelled once it starts.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // The indexes are looked up once by column name, so the column order of SELECT * does
            // not matter. A missing column throws here, before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "gym_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name_of_user");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "phone_number_of_user");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "location_of_gym");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "free_pass_requested_date");
            // Sized from the cursor's row count, so the list does not grow while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                FreeTrialPass freeTrialPass = new FreeTrialPass();
                freeTrialPass.setId(query.getInt(columnIndexOrThrow));
                // The isNull check turns a SQL NULL back into a Java null on each string field.
                freeTrialPass.setGymId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                freeTrialPass.setNameOfUser(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                freeTrialPass.setPhoneNumberOfUser(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                freeTrialPass.setLocationOfGym(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                freeTrialPass.setFreePassRequestedDate(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                arrayList.add(freeTrialPass);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both steps run even
            // if mapping throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Saves a single pass, wrapped in its own transaction.
     */
    public void saveAllFreeTrialPassData(FreeTrialPass freeTrialPass) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFreeTrialPass.insert(freeTrialPass);
            // endTransaction commits only if this line was reached. If the insert throws, the
            // insert is rolled back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The whole list is inserted in one transaction, so a failure on any row leaves none of them
     * saved.
     */
    public void saveFreeTrialPassList(List<FreeTrialPass> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFreeTrialPass.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
