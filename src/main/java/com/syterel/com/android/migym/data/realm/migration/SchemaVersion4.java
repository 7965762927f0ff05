/*
 * Schema step for version 4 that adds an int homeScreenColumnsCount field to RealmHomeTiles if the
 * table exists and lacks it; it returns that table's schema or null.
 */
package com.syterel.com.android.migym.data.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion4 {

    private SchemaVersion4() {
        throw new IllegalStateException("SchemaVersion4 Utility class");
    }

    protected static RealmObjectSchema migrateData(RealmSchema mSchema) {
        RealmObjectSchema objectSchema = mSchema.get("RealmHomeTiles");

        // Update Home Tiles
        if (objectSchema != null) {

            if (!objectSchema.hasField("homeScreenColumnsCount")) {
                // Existing rows get 0 here, as an int field is required.
                objectSchema.addField("homeScreenColumnsCount", int.class);
            }

        }

        return objectSchema;
    }
}
