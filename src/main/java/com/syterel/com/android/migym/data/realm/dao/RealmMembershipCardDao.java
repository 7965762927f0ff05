/*
 * Reads and empties the membership card table of the default Realm; each method opens its own
 * instance and closes it when its try block ends.
 */
package com.syterel.com.android.migym.data.realm.dao;

import com.syterel.com.android.migym.data.realm.model.RealmMembershipCard;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class RealmMembershipCardDao {

    void deleteAllMembershipCardsFromRealm() {

        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            defaultRealm.executeTransaction((Realm realm) -> realm.where(RealmMembershipCard.class).findAll().deleteAllFromRealm());
        }
    }

    void deleteMembershipCardTableFromRealmDb() {
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            // Deletes every card by class, with no query.
            defaultRealm.executeTransaction((Realm realm) -> realm.delete(RealmMembershipCard.class));
        }
    }

    List<RealmMembershipCard> getAllMembershipCardsFromRealm() {

        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            // The unmanaged copies stay readable after the instance closes here; with no stored
            // cards the list is empty.
            return new ArrayList<>(defaultRealm.copyFromRealm(defaultRealm.where(RealmMembershipCard.class).findAll()));
        }
    }

}
