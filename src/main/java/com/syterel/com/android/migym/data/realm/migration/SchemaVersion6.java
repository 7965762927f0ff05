/*
 * Schema step for version 6 that adds a String zoomJoinUrl field to RealmEvent if it is missing.
 * Existing events hold null in it, and the table's schema, or null, is returned.
 */
package com.syterel.com.android.migym.data.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion6 {

    private SchemaVersion6() {
        throw new IllegalStateException("SchemaVersion6 Utility class");
    }

    protected static RealmObjectSchema migrateData(RealmSchema mSchema) {
        RealmObjectSchema objectSchema = mSchema.get("RealmEvent");

        // Update Event
        if (objectSchema != null) {

            if (!objectSchema.hasField("zoomJoinUrl")) {
                objectSchema.addField("zoomJoinUrl", String.class);
            }
        }

        return objectSchema;
    }
}
