package com.syterel.com.android.migym.data.realm.migration;

import io.realm.x_2;
import io.realm.z_2;

public class SchemaVersion7 {

    private SchemaVersion7() {
        throw new IllegalStateException("SchemaVersion7 Utility class");
    }

    /**
     * Drops hideFullSessions only if present. Returns null if RealmEvent does not exist.
     */
    protected static x_2 migrateData(z_2 mSchema) {
        x_2 objectSchema = mSchema.f("RealmEvent");

        // Update Event
        if (objectSchema != null) {

            if (objectSchema.h("hideFullSessions")) {
                objectSchema.i("hideFullSessions");
            }
        }

        return objectSchema;
    }
}
