/*
 * Schema step for version 7 that drops hideFullSessions from RealmEvent when present. Like steps 5
 * and 6, its effect is undone by step 8, which removes RealmEvent entirely.
 */
package com.syterel.com.android.migym.data.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion7 {

    private SchemaVersion7() {
        throw new IllegalStateException("SchemaVersion7 Utility class");
    }

    protected static RealmObjectSchema migrateData(RealmSchema mSchema) {
        RealmObjectSchema objectSchema = mSchema.get("RealmEvent");

        // Update Event
        if (objectSchema != null) {

            if (objectSchema.hasField("hideFullSessions")) {
                objectSchema.removeField("hideFullSessions");
            }
        }

        return objectSchema;
    }
}
