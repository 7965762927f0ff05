package com.syterel.com.android.migym.data.realm.dao;

import com.syterel.com.android.migym.data.realm.model.RealmMembershipCard;

import io.realm.o_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Mirrors RealmFreeTrialPassDao for RealmMembershipCard. Every method covers all stored cards,
 * with no filter.
 */
class RealmMembershipCardDao {

    void deleteAllMembershipCardsFromRealm() {

        o_2.n0().k0((o_2 realm) -> realm.s0(RealmMembershipCard.class).c().a());
    }

    void deleteMembershipCardTableFromRealmDb() {
        o_2.n0().k0((o_2 realm) -> realm.j0(RealmMembershipCard.class));
    }

    /**
     * Copies the result into a new ArrayList that callers can change freely.
     */
    List<RealmMembershipCard> getAllMembershipCardsFromRealm() {

        return new ArrayList<>(o_2.n0().s0(RealmMembershipCard.class).c());
    }

}
