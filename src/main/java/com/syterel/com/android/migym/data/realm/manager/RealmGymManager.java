/*
 * Facade over the shared RealmMasterDao that gives callers free trial pass and membership card
 * reads and deletes under its own method names. Each method forwards to one DAO call, which does
 * its own Realm work. Callers only need getInstance first.
 */
package com.syterel.com.android.migym.data.realm.manager;

import com.syterel.com.android.migym.data.realm.dao.RealmMasterDao;
import com.syterel.com.android.migym.data.realm.model.RealmFreeTrialPass;
import com.syterel.com.android.migym.data.realm.model.RealmMembershipCard;

import java.util.List;

public class RealmGymManager {

    private static final Object sLock = new Object();
    private static RealmGymManager gymManager;
    private final RealmMasterDao realmMasterDao;

    private RealmGymManager() {
        realmMasterDao = RealmMasterDao.getInstance();
    }

    public static RealmGymManager getInstance() {

        // Guarding the null check with sLock means threads racing on first use share one instance
        // and one RealmMasterDao lookup.
        synchronized (sLock) {

            if (gymManager == null) {
                gymManager = new RealmGymManager();
            }
        }

        return gymManager;
    }

    public void deleteMembershipCardTableFromRealmDb() {
        realmMasterDao.deleteMembershipCardTableFromRealmDb();
    }

    public void deleteMembershipCardsFromRealmDb() {
        realmMasterDao.deleteAllMembershipCardsFromRealm();
    }


    public void deleteTrialPassDatFromRealmDb() {
        realmMasterDao.deleteAllFreeTrialPassFromRealmDb();
    }

    public void deleteTrialPassTableFromRealmDb() {
        realmMasterDao.deleteTrialPassTableFromRealmDb();
    }

    /**
     * The returned objects are detached copies, so changes made to them are not written back to
     * the Realm.
     */
    public List<RealmFreeTrialPass> getAllTrialPassesFromRealmDb() {
        return realmMasterDao.getAllFreeTrialPassFromRealmDb();
    }

    public List<RealmMembershipCard> getMembershipCardsFromRealmDb() {
        return realmMasterDao.getAllMembershipCardsFromRealm();
    }

}
