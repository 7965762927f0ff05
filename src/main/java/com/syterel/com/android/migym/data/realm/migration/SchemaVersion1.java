package com.syterel.com.android.migym.data.realm.migration;

import io.realm.x_2;
import io.realm.z_2;

/**
 * Step for version 1: reshapes RealmHomeTiles.
 */
public class SchemaVersion1 {

    private SchemaVersion1() {
        throw new IllegalStateException("SchemaVersion1 Utility class");
    }

    /**
     * Each change checks the field first, so running this again adds or removes nothing twice.
     * Returns null if RealmHomeTiles does not exist.
     */
    protected static x_2 migrateData(z_2 mSchema) {

        x_2 objectSchema = mSchema.f("RealmHomeTiles");
        // Update Home Tiles
        if (objectSchema != null) {

            // The remove is done before the adds, and it is skipped if the field is already gone.
            if (objectSchema.h("homeScreenBackgroundColor")) {
                // Removing unnecessary field from schema
                objectSchema.i("homeScreenBackgroundColor");
            }

            if (!objectSchema.h("homeScreenMainBackgroundImage")) {
                objectSchema.a("homeScreenMainBackgroundImage", String.class);
            }

            if (!objectSchema.h("tileSocialShareUrl")) {
                objectSchema.a("tileSocialShareUrl", String.class);
            }

            if (!objectSchema.h("homeScreenMainBackgroundColor")) {
                objectSchema.a("homeScreenMainBackgroundColor", String.class);
            }


        }

        return objectSchema;
    }
}
