/*
 * Holds the Room schema migrations from database version 1 to 2 and from 2 to 3. Room runs them in
 * turn when it opens an older database, then checks the resulting tables against the entity
 * definitions.
 */
package com.syterel.com.android.migym.data.room.migration;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class RoomMigrationClass {

    private RoomMigrationClass() {
        throw new IllegalStateException("RoomMigrationClass Utility class");
    }

    /**
     * Rebuilds the phone table to make phone_number its primary key, which SQLite cannot add with
     * ALTER TABLE. It creates a copy, fills it, drops the old table, then renames the copy.
     * Dropping before the copy would lose every row.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL("CREATE TABLE phone_new (gym_id TEXT, " +
                    "phone_number TEXT NOT NULL, department_name TEXT, extension TEXT, " +
                    "PRIMARY KEY(phone_number))");

            // Rows with a NULL phone_number, or with a duplicate number, are skipped by this INSERT
            // so the new constraint holds.
            supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO phone_new (gym_id, phone_number, " +
                    "department_name, extension) SELECT gym_id, phone_number, department_name," +
                    " extension FROM phone");

            supportSQLiteDatabase.execSQL("DROP TABLE phone");
            supportSQLiteDatabase.execSQL("ALTER TABLE phone_new RENAME TO phone");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Old membership_data rows are discarded, not copied. The new user table is keyed by
            // encrypted_auth_token, which must be non-null.
            supportSQLiteDatabase.execSQL("DROP TABLE membership_data");
            supportSQLiteDatabase.execSQL("CREATE TABLE user (encrypted_auth_token TEXT NOT NULL, " +
                    "active INTEGER DEFAULT 0," +
                    "first_name TEXT, " +
                    "last_name TEXT," +
                    "emails TEXT," +
                    "photo_url TEXT," +
                    "date_of_birth TEXT," +
                    "gender TEXT," +
                    "membership_number TEXT," +
                    "membership_type TEXT," +
                    "member_status TEXT," +
                    "membership_number_type TEXT," +
                    " PRIMARY KEY(encrypted_auth_token))");
        }
    };
}
