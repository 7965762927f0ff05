package com.syterel.com.android.migym.data.realm.migration;

import io.realm.x_2;
import io.realm.z_2;

public class SchemaVersion4 {

    private SchemaVersion4() {
        throw new IllegalStateException("SchemaVersion4 Utility class");
    }

    /**
     * Adds homeScreenColumnsCount only when missing. Returns null if RealmHomeTiles does not
     * exist.
     */
    protected static x_2 migrateData(z_2 mSchema) {
        x_2 objectSchema = mSchema.f("RealmHomeTiles");

        // Update Home Tiles
        if (objectSchema != null) {

            if (!objectSchema.h("homeScreenColumnsCount")) {
                objectSchema.a("homeScreenColumnsCount", int.class);
            }

        }

        return objectSchema;
    }
}
