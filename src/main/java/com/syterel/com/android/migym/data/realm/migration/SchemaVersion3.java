/*
 * Schema step for version 3 that creates the RealmMembershipData table when it is missing. If the
 * table already exists it is returned untouched, even if its fields differ from the list here.
 * SchemaVersion8 later removes this table, so an upgrade from below version 3 creates it and then
 * drops it within one migration.
 */
package com.syterel.com.android.migym.data.realm.migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

@SuppressWarnings("Duplicates")
public class SchemaVersion3 {

    private SchemaVersion3() {
        throw new IllegalStateException("SchemaVersion3 Utility class");
    }

    public static RealmObjectSchema migrateData(RealmSchema mSchema) {

        RealmObjectSchema realmMembershipData = mSchema.get("RealmMembershipData");

        if (realmMembershipData == null) {

            // The primary key makes encryptedAuthToken unique per row. homeClubId and active use
            // primitive types, so Realm stores them as required, non-null fields, while the String
            // fields accept null.
            realmMembershipData =
                    mSchema.create("RealmMembershipData")
                            .addField("encryptedAuthToken", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("membershipNumber", String.class)
                            .addField("memberType", String.class)
                            .addField("birthday", String.class)
                            .addField("gender", String.class)
                            .addField("address2", String.class)
                            .addField("city", String.class)
                            .addField("address1", String.class)
                            .addField("driversLicense", String.class)
                            .addField("zipCode", String.class)
                            .addField("state", String.class)
                            .addField("membershipNumberType", String.class)
                            .addField("emergencyContact", String.class)
                            .addField("dateOfBirth", String.class)
                            .addField("memberStatus", String.class)
                            .addField("lastName", String.class)
                            .addField("firstName", String.class)
                            .addField("clientId", String.class)
                            .addField("statusCode", String.class)
                            .addField("photoUrl", String.class)
                            .addField("memberNumber", String.class)
                            .addField("homeClubId", int.class)
                            .addField("active", boolean.class);

        }

        // MiGymRealmMigration's reflective call ignores this returned schema.
        return realmMembershipData;
    }


}
