package com.syterel.com.android.migym.data.realm.dao;

import com.syterel.com.android.migym.data.realm.model.RealmMembershipCard;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Mirrors RealmFreeTrialPassDao for RealmMembershipCard. Every method covers all stored cards,
 * with no filter.
 */
class RealmMembershipCardDao {

    void deleteAllMembershipCardsFromRealm() {

        Realm.getDefaultInstance().executeTransaction((Realm realm) -> realm.where(RealmMembershipCard.class).findAll().deleteAllFromRealm());
    }

    void deleteMembershipCardTableFromRealmDb() {
        Realm.getDefaultInstance().executeTransaction((Realm realm) -> realm.delete(RealmMembershipCard.class));
    }

    /**
     * Copies the result into a new ArrayList that callers can change freely.
     */
    List<RealmMembershipCard> getAllMembershipCardsFromRealm() {

        return new ArrayList<>(Realm.getDefaultInstance().where(RealmMembershipCard.class).findAll());
    }

}
