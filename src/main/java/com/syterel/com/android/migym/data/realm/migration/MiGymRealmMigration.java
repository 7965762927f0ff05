package com.syterel.com.android.migym.data.realm.migration;

import com.syterel.com.android.migym.util.firebase.FirebaseController;

import io.realm.b_2;
import io.realm.t_2;
import io.realm.z_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs schema upgrades by finding one SchemaVersionN class for each version number, using its
 * name.
 */
public class MiGymRealmMigration implements t_2 {

    /**
     * When this is raised, a matching SchemaVersionN class with a migrateData(z_2) method must be
     * added, or that step will only be recorded as an exception.
     */
    public static final long CURRENT_SCHEMA_VERSION = 8;

    private static final String MIGRATION_CLASS_NAME = "com.syterel.com.android.migym.data.realm.migration.SchemaVersion";
    private static final String MIGRATION_METHOD_NAME = "migrateData";

    /**
     * getDeclaredMethod finds only methods declared on that exact class, not inherited ones. Since
     * migrateData is static, the object passed to invoke is not used.
     */
    public static void invokeMigrationMethod(Object migrationClassObj, String migrationMethodName, z_2 schema) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Method migrationMethod = migrationClassObj.getClass().getDeclaredMethod(migrationMethodName, z_2.class);
        migrationMethod.invoke(migrationClassObj, schema);
    }

    /**
     * Every instance equals every other, and hashCode below stays consistent with that.
     */
    @Override
    public boolean equals(Object migrationClassObj) {
        return migrationClassObj instanceof MiGymRealmMigration;
    }

    @Override
    public int hashCode() {
        return MiGymRealmMigration.class.hashCode();
    }

    @Override
    public void migrate(b_2 realm, long oldVersion, long newVersion) {

        final z_2 schema = realm.a0();

        // Runs SchemaVersionN.migrateData for every version after oldVersion
        for (int i = (int) oldVersion + 1; i <= CURRENT_SCHEMA_VERSION; i++) {

            // Any failure is recorded, and the loop goes on, so the later versions still run.
            try {
                Class<?> migrationClass = Class.forName(MIGRATION_CLASS_NAME + i);
                Object iMigrationObject = migrationClass.newInstance();
                invokeMigrationMethod(iMigrationObject, MIGRATION_METHOD_NAME, schema);

            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException | InstantiationException e) {
                FirebaseController.recordException(e);
            }
        }
    }
}
