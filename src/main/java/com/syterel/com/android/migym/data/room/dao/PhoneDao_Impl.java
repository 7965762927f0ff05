/*
 * Reads and writes Phone rows of the phone table synchronously. saveCurrentGymContactInfo pushes a
 * list through an INSERT OR REPLACE adapter in one transaction. getAllPhoneNumbers returns every
 * row with a given gym id and maps each column by name. All four fields are Strings that may be
 * NULL; none is bound as a number.
 */
package com.syterel.com.android.migym.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syterel.com.android.migym.data.room.entity.Phone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the phone table. A number saved again replaces the stored row.
 */
public final class PhoneDao_Impl implements PhoneDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Phone> __insertionAdapterOfPhone;

    public PhoneDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // All four placeholders take a String or NULL, bound in the column order of the insert
        // text.
        this.__insertionAdapterOfPhone = new EntityInsertionAdapter<Phone>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `phone` (`gym_id`,`phone_number`,`department_name`,`extension`) VALUES (?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Phone phone) {
                if (phone.getGymId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, phone.getGymId());
                }
                if (phone.getPhoneNumber() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, phone.getPhoneNumber());
                }
                if (phone.getDepartmentName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, phone.getDepartmentName());
                }
                if (phone.getExtension() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, phone.getExtension());
                }
            }
        };
    }

    /**
     * Empty, as all four columns are Strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public List<Phone> getAllPhoneNumbers(String gymId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM phone WHERE gym_id =?", 1);
        // With a null gymId the query compares against NULL, which never matches, and returns an
        // empty list.
        if (gymId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, gymId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Indices are resolved by name once per call; a missing column throws before the loop
            // starts.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "gym_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "phone_number");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "department_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "extension");
            // Sized from the row count; a gym with no numbers yields an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Phone phone = new Phone();
                phone.setGymId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                phone.setPhoneNumber(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                phone.setDepartmentName(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                phone.setExtension(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                arrayList.add(phone);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * One transaction covers the whole list, so a failing row rolls back the rows already inserted
     * from it.
     */
    public void saveCurrentGymContactInfo(List<Phone> phoneList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPhone.insert(phoneList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
