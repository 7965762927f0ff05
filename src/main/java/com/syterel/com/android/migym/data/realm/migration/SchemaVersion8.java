/*
 * Schema step for version 8, the last one MiGymRealmMigration runs, which removes thirteen tables
 * together with their stored objects. Each removal is guarded by contains, so the step works
 * whatever tables earlier steps left behind. Tables not named here, such as RealmFreeTrialPass and
 * RealmMembershipCard used by the DAOs, are kept.
 */
package com.syterel.com.android.migym.data.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

// Removes the listed realm tables
public class SchemaVersion8 {

    private SchemaVersion8() {
        throw new IllegalStateException("SchemaVersion8 Utility class");
    }

    protected static RealmObjectSchema migrateData(RealmSchema mSchema) {

        if (mSchema.contains("RealmArticles")) {
            mSchema.remove("RealmArticles");
        }
        if (mSchema.contains("RealmBookIt")) {
            mSchema.remove("RealmBookIt");
        }
        if (mSchema.contains("RealmChainFeatures")) {
            mSchema.remove("RealmChainFeatures");
        }
        if (mSchema.contains("RealmEvent")) {
            // When upgrading from version 4, steps 5 to 7 first edit RealmEvent's fields, and then
            // this line removes the whole table.
            mSchema.remove("RealmEvent");
        }
        if (mSchema.contains("RealmGym")) {
            mSchema.remove("RealmGym");
        }
        if (mSchema.contains("RealmHomeScreenImages")) {
            mSchema.remove("RealmHomeScreenImages");
        }
        if (mSchema.contains("RealmHomeTiles")) {
            mSchema.remove("RealmHomeTiles");
        }
        if (mSchema.contains("RealmMembershipData")) {
            // This also removes the table created by SchemaVersion3.
            mSchema.remove("RealmMembershipData");
        }
        if (mSchema.contains("RealmNewsAndInfoCategories")) {
            mSchema.remove("RealmNewsAndInfoCategories");
        }
        if (mSchema.contains("RealmNewsAndInfoPages")) {
            mSchema.remove("RealmNewsAndInfoPages");
        }
        if (mSchema.contains("RealmNotifications")) {
            mSchema.remove("RealmNotifications");
        }
        if (mSchema.contains("RealmPhone")) {
            mSchema.remove("RealmPhone");
        }
        if (mSchema.contains("RealmPromotions")) {
            mSchema.remove("RealmPromotions");
        }

        //free trial passes to not delete
        return mSchema.get("RealmFreeTrialPass");
    }
}
