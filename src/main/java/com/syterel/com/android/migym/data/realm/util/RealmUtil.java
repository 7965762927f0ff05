/*
 * Sets up the app's default Realm database, and has to run once before any code opens a Realm. The
 * class holds no state and cannot be instantiated; its one method picks the file name, builds the
 * configuration and makes it the default.
 */
package com.syterel.com.android.migym.data.realm.util;

import android.content.Context;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.realm.migration.MiGymRealmMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmUtil {

    //Private constructor to prevent instantiation
    private RealmUtil() {
        throw new IllegalStateException("Realm Utility class");
    }

    /**
     * This method will be used to initialise the realm DB
     *
     * @param context application context
     */
    public static void initialiseRealmDB(Context context) {
        String realmName = "default.realm";
        // In QA mode the file becomes "QA_default.realm", so QA data and normal data live in
        // separate files on the same device.
        if (Preferences.isCurrentDevelopmentSettingsInQA(context)) {
            realmName = "QA_" + realmName;
        }
        // Realm.init has to come before the configuration is built and before any Realm instance
        // is opened.
        Realm.init(context);
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .name(realmName)
                .schemaVersion(8)
                .migration(new MiGymRealmMigration())
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .build();
        // Realm.getDefaultInstance() opens whatever configuration is set here.
        Realm.setDefaultConfiguration(realmConfig);
    }
}
