package com.syterel.com.android.migym.data.realm.migration;

import io.realm.x_2;
import io.realm.z_2;

public class SchemaVersion6 {

    private SchemaVersion6() {
        throw new IllegalStateException("SchemaVersion6 Utility class");
    }

    /**
     * Adds zoomJoinUrl only when missing. Returns null if RealmEvent does not exist.
     */
    protected static x_2 migrateData(z_2 mSchema) {
        x_2 objectSchema = mSchema.f("RealmEvent");

        // Update Event
        if (objectSchema != null) {

            if (!objectSchema.h("zoomJoinUrl")) {
                objectSchema.a("zoomJoinUrl", String.class);
            }
        }

        return objectSchema;
    }
}
