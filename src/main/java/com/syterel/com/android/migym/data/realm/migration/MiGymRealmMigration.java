package com.syterel.com.android.migym.data.realm.migration;

import com.syterel.com.android.migym.util.firebase.FirebaseController;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs schema upgrades by finding one SchemaVersionN class for each version number, using its
 * name.
 */
public class MiGymRealmMigration implements RealmMigration {

    /**
     * When this is raised, a matching SchemaVersionN class with a migrateData(RealmSchema) method must be
     * added, or that step will only be recorded as an exception.
     */
    public static final long CURRENT_SCHEMA_VERSION = 8;

    private static final String MIGRATION_CLASS_NAME = "com.syterel.com.android.migym.data.realm.migration.SchemaVersion";
    private static final String MIGRATION_METHOD_NAME = "migrateData";

    /**
     * getDeclaredMethod finds only methods declared on that exact class, not inherited ones. The
     * step classes can't be instantiated: migrateData is static, so it is invoked on no object.
     */
    public static void invokeMigrationMethod(Class<?> migrationClass, String migrationMethodName, RealmSchema schema) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Method migrationMethod = migrationClass.getDeclaredMethod(migrationMethodName, RealmSchema.class);
        migrationMethod.invoke(null, schema);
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
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        final RealmSchema schema = realm.getSchema();

        // Runs SchemaVersionN.migrateData for every version after oldVersion
        for (int i = (int) oldVersion + 1; i <= CURRENT_SCHEMA_VERSION; i++) {

            // Any failure is recorded, and the loop goes on, so the later versions still run.
            try {
                Class<?> migrationClass = Class.forName(MIGRATION_CLASS_NAME + i);
                invokeMigrationMethod(migrationClass, MIGRATION_METHOD_NAME, schema);

            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                FirebaseController.recordException(e);
            }
        }
    }
}
