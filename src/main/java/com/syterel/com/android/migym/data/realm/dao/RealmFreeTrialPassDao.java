package com.syterel.com.android.migym.data.realm.dao;

import com.syterel.com.android.migym.data.realm.model.RealmFreeTrialPass;

import io.realm.o_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method here works only on the RealmFreeTrialPass class, with no filter, so each call
 * covers all stored passes at once.
 */
class RealmFreeTrialPassDao {

    void deleteAllFreeTrialPassFromRealmDb() {
        o_2.n0().k0((o_2 realm) -> realm.s0(RealmFreeTrialPass.class).c().a());
    }

    void deleteTrialPassTableFromRealmDb() {
        o_2.n0().k0((o_2 realm) -> realm.j0(RealmFreeTrialPass.class));
    }

    /**
     * Returns a new ArrayList filled from the query result, so callers get a list they can change
     * without touching the query result itself.
     */
    List<RealmFreeTrialPass> getAllFreeTrialPassFromRealmDb() {
        return  new ArrayList<>(o_2.n0().s0(RealmFreeTrialPass.class).c());
    }

}
