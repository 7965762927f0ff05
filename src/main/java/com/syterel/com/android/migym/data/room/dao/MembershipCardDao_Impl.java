/*
 * Implements MembershipCardDao on a RoomDatabase for the membership_card table. Reads filter by
 * gym_id, and the count and existence checks also filter by card number. Each read borrows a
 * pooled query and releases it in a finally block. Writes go through a shared INSERT OR REPLACE
 * adapter, and the delete through a shared DELETE statement, each inside its own transaction. The
 * constructor prepares the adapter and the delete statement, and the methods borrow them for each
 * call.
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

import com.syterel.com.android.migym.data.room.entity.MembershipCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MembershipCardDao_Impl implements MembershipCardDao {
    /**
     * Database handle used for every query and transaction in this class.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapter shared by saveMemberShipCardList and saveMemberCard.
     */
    private final EntityInsertionAdapter<MembershipCard> __insertionAdapterOfMembershipCard;
    /**
     * DELETE statement compiled once and borrowed by deleteMembershipCard.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteMembershipCard;

    public MembershipCardDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfMembershipCard = new EntityInsertionAdapter<MembershipCard>(roomDatabase) {
            public String createQuery() {
                // unique_id comes first and is a string that can be bound as NULL, while id is
                // always bound as a number. OR REPLACE lets a card that clashes on a unique key
                // overwrite the stored row.
                return "INSERT OR REPLACE INTO `membership_card` (`unique_id`,`id`,`gym_id`,`membership_card_number`,`membership_card_name`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, MembershipCard membershipCard) {
                if (membershipCard.getUniqueId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, membershipCard.getUniqueId());
                }
                supportSQLiteStatement.bindLong(2, membershipCard.getId());
                if (membershipCard.getGymId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, membershipCard.getGymId());
                }
                if (membershipCard.getMembershipCardNumber() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, membershipCard.getMembershipCardNumber());
                }
                if (membershipCard.getMembershipCardName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, membershipCard.getMembershipCardName());
                }
            }
        };
        this.__preparedStmtOfDeleteMembershipCard = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                // Parameter 1 is the card number and parameter 2 is the gym id, which is the
                // reverse of the argument order of deleteMembershipCard.
                return "DELETE FROM membership_card WHERE membership_card_number =? AND gym_id=?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns every card for the gym. A null gymId matches nothing, because `gym_id = NULL` is
     * never true.
     */
    public List<MembershipCard> getAllMembershipCards(String gymId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM membership_card WHERE gym_id =?", 1);
        if (gymId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, gymId);
        }
        this.__db.assertNotSuspendingTransaction();
        // Throws if a column is missing, and closes the cursor and releases the query even on
        // failure.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "unique_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "gym_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "membership_card_number");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "membership_card_name");
            // Sized from the row count, so the list does not grow while cards are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MembershipCard membershipCard = new MembershipCard();
                membershipCard.setUniqueId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                membershipCard.setId(query.getInt(columnIndexOrThrow2));
                membershipCard.setGymId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                membershipCard.setMembershipCardNumber(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                membershipCard.setMembershipCardName(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                arrayList.add(membershipCard);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The whole list is written in one transaction, so a failure on any card leaves none of them
     * saved.
     */
    public void saveMemberShipCardList(List<MembershipCard> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMembershipCard.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes one card through the same adapter, in its own transaction.
     */
    public void saveMemberCard(MembershipCard membershipCard) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMembershipCard.insert(membershipCard);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public long getMembershipCardCount(String gymId) {
        // COUNT(*) always returns exactly one row, so the result is the number of cards for the
        // gym. For example, three stored cards with gym_id A give 3 for "A".
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM membership_card WHERE gym_id =?", 1);
        if (gymId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, gymId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // The 0 fallback is reached only if the cursor has no row.
            return query.moveToFirst() ? query.getLong(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public boolean isMembershipCardAlreadyExist(String membershipCardNumber, String gymId) {
        // Returns one row holding 1 if any card has this number in this gym, and 0 otherwise. Both
        // conditions must hold: a card with the same number under a different gym counts as
        // absent.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT CAST(CASE WHEN COUNT(*) > 0 THEN 1 ELSE 0 END AS BIT) FROM membership_card WHERE membership_card_number =? AND gym_id=?;", 2);
        if (membershipCardNumber == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, membershipCardNumber);
        }
        if (gymId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, gymId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // A non-zero value in column 0 means at least one matching card exists.
            boolean z = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    z = true;
                }
                return z;
            }
            // A cursor with no rows is treated as not existing.
            return false;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The arguments come as gym then number, but they are bound as number then gym to match the
     * placeholders in the DELETE statement. Swapping the bind positions would delete nothing.
     */
    public void deleteMembershipCard(String gymId, String membershipCardNumber) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is borrowed before binding and is released in the finally block after the
        // transaction ends.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteMembershipCard.acquire();
        if (membershipCardNumber == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, membershipCardNumber);
        }
        if (gymId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, gymId);
        }
        this.__db.beginTransaction();
        try {
            // Removes only the rows that match both the number and the gym. A null for either
            // argument matches no row.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteMembershipCard.release(acquire);
        }
    }
}
