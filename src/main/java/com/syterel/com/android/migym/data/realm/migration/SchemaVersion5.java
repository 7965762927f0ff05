/*
 * Schema step for version 5 that drops the siteName field, with its stored values, from RealmEvent
 * when both exist; it returns RealmEvent's schema, or null if that table is absent.
 */
package com.syterel.com.android.migym.data.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion5 {

    private SchemaVersion5() {
        throw new IllegalStateException("SchemaVersion5 Utility class");
    }

    protected static RealmObjectSchema migrateData(RealmSchema mSchema) {

        RealmObjectSchema objectSchema = mSchema.get("RealmEvent");

        // Update Event
        if (objectSchema != null) {

            if (objectSchema.hasField("siteName")) {
                // Removing unnecessary field from schema
                objectSchema.removeField("siteName");
            }
        }

        return objectSchema;
    }
}
