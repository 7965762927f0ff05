package com.syterel.com.android.migym.data.realm.migration;

import io.realm.x_2;
import io.realm.z_2;

// Removes the listed realm tables
public class SchemaVersion8 {

    private SchemaVersion8() {
        throw new IllegalStateException("SchemaVersion8 Utility class");
    }

    /**
     * Each table is checked before removal, so tables that are already absent are skipped.
     * RealmEvent, RealmHomeTiles and RealmMembershipData are changed by earlier steps, and these
     * are removed here. An upgrade from an old version still runs those earlier steps first.
     */
    protected static x_2 migrateData(z_2 mSchema) {

        if (mSchema.c("RealmArticles")) {
            mSchema.n("RealmArticles");
        }
        if (mSchema.c("RealmBookIt")) {
            mSchema.n("RealmBookIt");
        }
        if (mSchema.c("RealmChainFeatures")) {
            mSchema.n("RealmChainFeatures");
        }
        if (mSchema.c("RealmEvent")) {
            mSchema.n("RealmEvent");
        }
        if (mSchema.c("RealmGym")) {
            mSchema.n("RealmGym");
        }
        if (mSchema.c("RealmHomeScreenImages")) {
            mSchema.n("RealmHomeScreenImages");
        }
        if (mSchema.c("RealmHomeTiles")) {
            mSchema.n("RealmHomeTiles");
        }
        if (mSchema.c("RealmMembershipData")) {
            mSchema.n("RealmMembershipData");
        }
        if (mSchema.c("RealmNewsAndInfoCategories")) {
            mSchema.n("RealmNewsAndInfoCategories");
        }
        if (mSchema.c("RealmNewsAndInfoPages")) {
            mSchema.n("RealmNewsAndInfoPages");
        }
        if (mSchema.c("RealmNotifications")) {
            mSchema.n("RealmNotifications");
        }
        if (mSchema.c("RealmPhone")) {
            mSchema.n("RealmPhone");
        }
        if (mSchema.c("RealmPromotions")) {
            mSchema.n("RealmPromotions");
        }

        //free trial passes to not delete
        return mSchema.f("RealmFreeTrialPass");
    }
}
