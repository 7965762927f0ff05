/*
 * Stores and reads Notification rows of the notification table, on the calling thread. A list is
 * written in one transaction through an INSERT OR REPLACE adapter, so a row that clashes on a key
 * is overwritten instead of failing the batch. The two readers share the same row-to-object
 * mapping and differ only in their WHERE clause: one filters on chain id, the other matches gym id
 * against three values. Each reader takes a pooled query, binds its arguments and builds the list,
 * then hands back the cursor and the query in a finally block.
 */
package com.syterel.com.android.migym.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syterel.com.android.migym.data.room.entity.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the notification table, read by chain id or by gym id.
 */
public final class NotificationDao_Impl implements NotificationDao {
    /**
     * Database used by the adapter and by every method; all calls run synchronously against it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

    public NotificationDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Bind positions 1 to 5 follow the column order of the insert text, so adding a field
        // means changing both together.
        this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `notification` (`id`,`gym_id`,`chain_id`,`send_date`,`message`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Notification notification) {
                // Only id is bound without a null check; the four String fields below bind NULL
                // when absent.
                supportSQLiteStatement.bindLong(1, notification.getId());
                if (notification.getGymId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, notification.getGymId());
                }
                if (notification.getChainId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, notification.getChainId());
                }
                if (notification.getSendDate() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, notification.getSendDate());
                }
                if (notification.getMessage() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, notification.getMessage());
                }
            }
        };
    }

    /**
     * No converters are needed because every column is an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public List<Notification> getAllAggregateAppNotifications(String chainId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM notification WHERE chain_id =?", 1);
        // A null chainId binds NULL, which equals nothing in SQL, so the result is an empty list.
        if (chainId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, chainId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Indices are looked up once by column name; a missing column throws before any row is
            // read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "gym_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chain_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "send_date");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "message");
            // Initial capacity comes from the row count; when nothing matches, the result is an
            // empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Notification notification = new Notification();
                notification.setId(query.getInt(columnIndexOrThrow));
                notification.setGymId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                notification.setChainId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                notification.setSendDate(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                notification.setMessage(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                arrayList.add(notification);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Rows of the gym and rows stored under either blank gym id value are returned together.
     */
    public List<Notification> getAllNotifications(String gymId, String nullGymId, String blankGymId) {
        // Three argument slots, one per placeholder, filled in the same order as the parameters.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM notification WHERE gym_id =? OR gym_id =? OR gym_id =?", 3);
        // Each argument is bound on its own, and a null one binds NULL, which matches no row and
        // so only narrows the OR. For example, gymId "g1", nullGymId null and blankGymId "b"
        // return rows whose gym_id is "g1" or "b"; rows with a NULL gym_id are not returned.
        if (gymId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, gymId);
        }
        if (nullGymId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, nullGymId);
        }
        if (blankGymId == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, blankGymId);
        }
        this.__db.assertNotSuspendingTransaction();
        // Each row is tested once against the whole OR, so a row that matches two of the arguments
        // still appears only once.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "gym_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chain_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "send_date");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "message");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Notification notification = new Notification();
                notification.setId(query.getInt(columnIndexOrThrow));
                notification.setGymId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                notification.setChainId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                notification.setSendDate(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                notification.setMessage(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                arrayList.add(notification);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * All rows commit together. If one insert throws, none of them are kept, because
     * endTransaction rolls back when setTransactionSuccessful was not reached.
     */
    public void saveAllNotifications(List<Notification> notificationList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfNotification.insert(notificationList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
