package com.syterel.com.android.migym.data.realm.migration;

import io.realm.x_2;
import io.realm.z_2;

public class SchemaVersion5 {

    private SchemaVersion5() {
        throw new IllegalStateException("SchemaVersion5 Utility class");
    }

    /**
     * Drops siteName only if present, so running it again does nothing. Returns null if RealmEvent
     * does not exist.
     */
    protected static x_2 migrateData(z_2 mSchema) {

        x_2 objectSchema = mSchema.f("RealmEvent");

        // Update Event
        if (objectSchema != null) {

            if (objectSchema.h("siteName")) {
                // Removing unnecessary field from schema
                objectSchema.i("siteName");
            }
        }

        return objectSchema;
    }
}
