package com.syterel.com.android.migym.data.realm.migration;

import io.realm.d_2;
import io.realm.x_2;
import io.realm.z_2;

@SuppressWarnings("Duplicates")
public class SchemaVersion3 {

    private SchemaVersion3() {
        throw new IllegalStateException("SchemaVersion3 Utility class");
    }

    /**
     * Creates RealmMembershipData only if it is missing. An existing class is returned as it is,
     * with none of these fields added.
     */
    public static x_2 migrateData(z_2 mSchema) {

        x_2 realmMembershipData = mSchema.f("RealmMembershipData");

        if (realmMembershipData == null) {

            // encryptedAuthToken is the primary key. homeClubId and active are primitive fields,
            // and all the others are String.
            realmMembershipData =
                    mSchema.d("RealmMembershipData")
                            .a("encryptedAuthToken", String.class, d_2.PRIMARY_KEY)
                            .a("membershipNumber", String.class)
                            .a("memberType", String.class)
                            .a("birthday", String.class)
                            .a("gender", String.class)
                            .a("address2", String.class)
                            .a("city", String.class)
                            .a("address1", String.class)
                            .a("driversLicense", String.class)
                            .a("zipCode", String.class)
                            .a("state", String.class)
                            .a("membershipNumberType", String.class)
                            .a("emergencyContact", String.class)
                            .a("dateOfBirth", String.class)
                            .a("memberStatus", String.class)
                            .a("lastName", String.class)
                            .a("firstName", String.class)
                            .a("clientId", String.class)
                            .a("statusCode", String.class)
                            .a("photoUrl", String.class)
                            .a("memberNumber", String.class)
                            .a("homeClubId", int.class)
                            .a("active", boolean.class);

        }

        return realmMembershipData;
    }


}
