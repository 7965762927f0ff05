/*
 * Reads and empties the free trial pass table of the default Realm; each method opens its own
 * instance and closes it when its try block ends.
 */
package com.syterel.com.android.migym.data.realm.dao;

import com.syterel.com.android.migym.data.realm.model.RealmFreeTrialPass;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class RealmFreeTrialPassDao {

    void deleteAllFreeTrialPassFromRealmDb() {
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            defaultRealm.executeTransaction((Realm realm) -> realm.where(RealmFreeTrialPass.class).findAll().deleteAllFromRealm());
        }
    }

    void deleteTrialPassTableFromRealmDb() {
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            // Deletes every pass by class, with no query.
            defaultRealm.executeTransaction((Realm realm) -> realm.delete(RealmFreeTrialPass.class));
        }
    }

    List<RealmFreeTrialPass> getAllFreeTrialPassFromRealmDb() {
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            // The unmanaged copies stay readable after the instance closes here; with no stored
            // passes the list is empty.
            return new ArrayList<>(defaultRealm.copyFromRealm(defaultRealm.where(RealmFreeTrialPass.class).findAll()));
        }
    }

}
