/*
 * Single shared entry point that routes each call to one of two package-private DAOs, one for free
 * trial passes and one for membership cards. It holds no data of its own: every method is a
 * one-line delegation, and each DAO call opens and closes its own Realm instance.
 */
package com.syterel.com.android.migym.data.realm.dao;

import com.syterel.com.android.migym.data.realm.model.RealmFreeTrialPass;
import com.syterel.com.android.migym.data.realm.model.RealmMembershipCard;

import java.util.List;

public class RealmMasterDao {

    /**
     * Created lazily on the first getInstance call.
     */
    private static RealmMasterDao realmMasterDao;
    private final RealmFreeTrialPassDao mRealmFreeTrialPassDao;
    private final RealmMembershipCardDao mRealmMembershipCardDao;

    private RealmMasterDao() {
        mRealmFreeTrialPassDao = new RealmFreeTrialPassDao();
        mRealmMembershipCardDao = new RealmMembershipCardDao();
    }

    /**
     * Synchronized so two threads calling first at once can't create two instances; later calls
     * return the same one.
     */
    public static synchronized RealmMasterDao getInstance() {

        if (realmMasterDao == null) {
            realmMasterDao = new RealmMasterDao();
        }
        return realmMasterDao;
    }

    public void deleteAllFreeTrialPassFromRealmDb() {
        mRealmFreeTrialPassDao.deleteAllFreeTrialPassFromRealmDb();
    }

    public void deleteAllMembershipCardsFromRealm() {
        mRealmMembershipCardDao.deleteAllMembershipCardsFromRealm();
    }

    public void deleteMembershipCardTableFromRealmDb() {
        mRealmMembershipCardDao.deleteMembershipCardTableFromRealmDb();
    }

    public void deleteTrialPassTableFromRealmDb() {
        mRealmFreeTrialPassDao.deleteTrialPassTableFromRealmDb();
    }

    public List<RealmFreeTrialPass> getAllFreeTrialPassFromRealmDb() {
        return mRealmFreeTrialPassDao.getAllFreeTrialPassFromRealmDb();
    }

    public List<RealmMembershipCard> getAllMembershipCardsFromRealm() {
        return mRealmMembershipCardDao.getAllMembershipCardsFromRealm();
    }
}
