/*
 * Persists Promotion rows of the promotion table and reads them back by gym id, on the calling
 * thread. Saves go through an INSERT OR REPLACE adapter inside one transaction. A shared DELETE
 * statement empties the table for every gym. The start and end dates are bound and read as longs,
 * the id as an integer, and the text fields as Strings or NULL. The reader takes a pooled query
 * and releases it, together with the cursor, in a finally block.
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

import com.syterel.com.android.migym.data.room.entity.Promotion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the promotion table.
 */
public final class PromotionDao_Impl implements PromotionDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Promotion> __insertionAdapterOfPromotion;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPromotions;

    public PromotionDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Nine placeholders are bound in the order of the insert's column list. end_date sits
        // third and start_date sixth, so moving a column means renumbering the binds.
        this.__insertionAdapterOfPromotion = new EntityInsertionAdapter<Promotion>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `promotion` (`id`,`gym_id`,`end_date`,`chain_id`,`social_share_url`,`start_date`,`text`,`url`,`target`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Promotion promotion) {
                supportSQLiteStatement.bindLong(1, promotion.getId());
                if (promotion.getGymId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, promotion.getGymId());
                }
                // Both dates are bound as plain longs with no null branch and read back with
                // getLong, so they round-trip unchanged.
                supportSQLiteStatement.bindLong(3, promotion.getEndDate());
                if (promotion.getChainId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, promotion.getChainId());
                }
                if (promotion.getSocialShareUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, promotion.getSocialShareUrl());
                }
                supportSQLiteStatement.bindLong(6, promotion.getStartDate());
                if (promotion.getText() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, promotion.getText());
                }
                if (promotion.getUrl() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, promotion.getUrl());
                }
                if (promotion.getTarget() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, promotion.getTarget());
                }
            }
        };
        // Compiled DELETE that is reused across calls; deleteAllPromotions pairs its acquire and
        // release.
        this.__preparedStmtOfDeleteAllPromotions = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM promotion";
            }
        };
    }

    /**
     * No converters are needed, since the columns are ints, longs and Strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public List<Promotion> getAllPromotionsData(String gymId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM promotion WHERE gym_id =?", 1);
        // A null gymId binds NULL; since gym_id = NULL is never true, the result is empty.
        if (gymId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, gymId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // The nine indices are looked up by name once; a missing column throws before any
            // promotion is built.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "gym_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "end_date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "chain_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "social_share_url");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "start_date");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "target");
            // Sized from the row count; no match gives an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Promotion promotion = new Promotion();
                promotion.setId(query.getInt(columnIndexOrThrow));
                promotion.setGymId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                promotion.setEndDate(query.getLong(columnIndexOrThrow3));
                promotion.setChainId(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                promotion.setSocialShareUrl(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                promotion.setStartDate(query.getLong(columnIndexOrThrow6));
                promotion.setText(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                promotion.setUrl(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                promotion.setTarget(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                arrayList.add(promotion);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The whole list goes in one transaction, so one failing row rolls back the batch.
     */
    public void saveAllPromotionsData(List<Promotion> promotionList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPromotion.insert(promotionList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Empties the table for all gyms. The statement is acquired before the transaction and
     * released in finally after endTransaction, so it goes back even when the delete throws.
     */
    public void deleteAllPromotions() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllPromotions.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllPromotions.release(acquire);
        }
    }
}
