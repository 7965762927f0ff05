/*
 * Version 2 needs no schema change; this empty step lets the runner find a SchemaVersion2 class
 * and method.
 */
package com.syterel.com.android.migym.data.realm.migration;

import io.realm.RealmSchema;

public class SchemaVersion2 {

    private SchemaVersion2() {
        throw new IllegalStateException("SchemaVersion2 Utility class");
    }

    public static void migrateData(RealmSchema mSchema) {

        // No change done here.
    }

}
