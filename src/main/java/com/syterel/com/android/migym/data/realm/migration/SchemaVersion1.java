/*
 * Schema step for version 1, run by reflection from MiGymRealmMigration, that drops
 * homeScreenBackgroundColor from RealmHomeTiles and adds three String fields. Each change is
 * checked first, so a table already in the target shape is left as is. If RealmHomeTiles is
 * absent, nothing changes and null is returned.
 */
package com.syterel.com.android.migym.data.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion1 {

    private SchemaVersion1() {
        throw new IllegalStateException("SchemaVersion1 Utility class");
    }

    protected static RealmObjectSchema migrateData(RealmSchema mSchema) {

        RealmObjectSchema objectSchema = mSchema.get("RealmHomeTiles");
        // Update Home Tiles
        if (objectSchema != null) {

            if (objectSchema.hasField("homeScreenBackgroundColor")) {
                // Removing unnecessary field from schema
                objectSchema.removeField("homeScreenBackgroundColor");
            }

            if (!objectSchema.hasField("homeScreenMainBackgroundImage")) {
                objectSchema.addField("homeScreenMainBackgroundImage", String.class);
            }

            if (!objectSchema.hasField("tileSocialShareUrl")) {
                objectSchema.addField("tileSocialShareUrl", String.class);
            }

            // Values in the removed colour field are not copied into this one.
            if (!objectSchema.hasField("homeScreenMainBackgroundColor")) {
                objectSchema.addField("homeScreenMainBackgroundColor", String.class);
            }


        }

        return objectSchema;
    }
}
