/*
 * Stores and reads User profile rows of the user table, and every query selects rows by the
 * encrypted auth token. saveAllMemberData writes a list in one transaction through INSERT OR
 * REPLACE. getMemberData returns at most one row for a token. removeMemberData deletes the rows
 * for a token with a reused compiled statement. Every field, the active flag included, may be null
 * and is bound as NULL when absent. All calls run synchronously, and each hands back its pooled
 * query or shared statement in a finally block.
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

import com.syterel.com.android.migym.data.room.entity.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the user table. A row is written and read by the encrypted auth token it was
 * fetched with.
 */
public final class UserDao_Impl implements UserDao {
    /**
     * Database behind the adapter, the shared delete statement and every query here.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
    private final SharedSQLiteStatement __preparedStmtOfRemoveMemberData;

    public UserDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Twelve placeholders are bound in the column order of the insert text, with the token
        // first.
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user` (`encrypted_auth_token`,`active`,`first_name`,`last_name`,`emails`,`gender`,`date_of_birth`,`photo_url`,`membership_number`,`membership_type`,`member_status`,`membership_number_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, User user) {
                // A null token is bound as NULL too, so such a row can never be found or removed
                // by getMemberData or removeMemberData, which compare the token with =.
                if (user.getEncryptedAuthToken() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, user.getEncryptedAuthToken());
                }
                // active is a Boolean with three states: null binds NULL, true binds 1 and false
                // binds 0. getMemberData turns them back into null, true and false.
                if (user.getActive() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, user.getActive() ? 1 : 0);
                }
                if (user.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, user.getFirstName());
                }
                if (user.getLastName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, user.getLastName());
                }
                if (user.getEmails() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, user.getEmails());
                }
                if (user.getGender() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, user.getGender());
                }
                if (user.getDateOfBirth() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, user.getDateOfBirth());
                }
                if (user.getPhotoUrl() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, user.getPhotoUrl());
                }
                if (user.getMembershipNumber() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, user.getMembershipNumber());
                }
                if (user.getMembershipType() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, user.getMembershipType());
                }
                if (user.getMemberStatus() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, user.getMemberStatus());
                }
                if (user.getMembershipNumberType() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, user.getMembershipNumberType());
                }
            }
        };
        // Compiled once and reused; removeMemberData binds a fresh token into it on each call.
        this.__preparedStmtOfRemoveMemberData = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM user WHERE encrypted_auth_token =?";
            }
        };
    }

    /**
     * Empty: every column is a String or a boolean stored as an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public User getMemberData(String encryptedAuthToken) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE encrypted_auth_token =? LIMIT 1", 1);
        // A null token binds NULL, which matches no row, so the result is null.
        if (encryptedAuthToken == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, encryptedAuthToken);
        }
        // Room's check that this blocking read is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // The twelve indices are resolved by column name before reading; a missing column
            // throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "encrypted_auth_token");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "active");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "first_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "last_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "emails");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "date_of_birth");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "photo_url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "membership_number");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "membership_type");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "member_status");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "membership_number_type");
            // Stays null when no row has this token, so callers must check the result.
            User user = null;
            if (query.moveToFirst()) {
                user = new User();
                user.setEncryptedAuthToken(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                // A NULL column stays null instead of becoming false; otherwise any nonzero value,
                // such as 1, gives true.
                user.setActive(query.isNull(columnIndexOrThrow2) ? null : query.getInt(columnIndexOrThrow2) != 0);
                user.setFirstName(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                user.setLastName(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                user.setEmails(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                user.setGender(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                user.setDateOfBirth(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                user.setPhotoUrl(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                user.setMembershipNumber(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                user.setMembershipType(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                user.setMemberStatus(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                user.setMembershipNumberType(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
            }
            return user;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * One transaction covers the list, so a failing row rolls back every row already inserted from
     * it.
     */
    public void saveAllMemberData(List<User> memberDataList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUser.insert(memberDataList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The statement is shared, so the token is bound into it again on every call before it runs.
     */
    public void removeMemberData(String encryptedAuthToken) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfRemoveMemberData.acquire();
        // A null token binds NULL and deletes nothing, because = NULL matches no row.
        if (encryptedAuthToken == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, encryptedAuthToken);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // The release comes after endTransaction and runs even if the delete throws, so the
            // shared statement is always handed back.
            this.__db.endTransaction();
            this.__preparedStmtOfRemoveMemberData.release(acquire);
        }
    }
}
