/*
 * Stores three one-time migration flags, each in its own private SharedPreferences file. Each file
 * name comes from Preferences.getPreferenceNameBasedOnEnvironment, so each environment keeps
 * separate flags. Every flag defaults to false, so a fresh install reads as not yet migrated. Each
 * getter and setter pair must use the same base name and key, or a written flag will never be
 * seen.
 */
package com.syterel.com.android.migym.data.room.migration;

import android.content.Context;
import android.content.SharedPreferences;

import com.syterel.com.android.migym.data.preference.Preferences;

public class MigrationPreference {

    private MigrationPreference() {
        throw new IllegalStateException("MigrationPreference Utility class");
    }

    public static boolean isMembershipCardDataMigrated(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Preferences.getPreferenceNameBasedOnEnvironment(context, "membership_card_data"), Context.MODE_PRIVATE);
        return preferences.getBoolean("membership_card_data_status", false);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this call already sees the new value.
     */
    public static void setMembershipCardDataMigrationStatus(Context context, boolean status) {
        SharedPreferences preferences = context.getSharedPreferences(Preferences.getPreferenceNameBasedOnEnvironment(context, "membership_card_data"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("membership_card_data_status", status);
        editor.apply();
    }

    public static boolean isFreeTrialPassDataMigrated(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Preferences.getPreferenceNameBasedOnEnvironment(context, "free_trial_pass_data"), Context.MODE_PRIVATE);
        return preferences.getBoolean("free_trial_pass_data_status", false);
    }

    public static void setFreeTrialPassDataMigrationStatus(Context context, boolean status) {
        SharedPreferences preferences = context.getSharedPreferences(Preferences.getPreferenceNameBasedOnEnvironment(context, "free_trial_pass_data"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("free_trial_pass_data_status", status);
        editor.apply();
    }

    /**
     * RealmDatabaseToRoom sets this flag once it has called deleteDatabase on the old SQLite file,
     * whatever that call returned.
     */
    public static boolean isSQLiteDbMigrated(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Preferences.getPreferenceNameBasedOnEnvironment(context, "sqlite_db_data"), Context.MODE_PRIVATE);
        return preferences.getBoolean("sqlite_db_data_status", false);
    }

    public static void setSQLiteDbMigrationStatus(Context context, boolean status) {
        SharedPreferences preferences = context.getSharedPreferences(Preferences.getPreferenceNameBasedOnEnvironment(context, "sqlite_db_data"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("sqlite_db_data_status", status);
        editor.apply();
    }
}
