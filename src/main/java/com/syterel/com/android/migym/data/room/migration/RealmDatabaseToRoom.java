/*
 * Moves data left in the old Realm store into Room and removes a legacy SQLite file, each as a
 * one-time step guarded by its own MigrationPreference flag. The membership card and trial pass
 * steps read from RealmGymManager, convert and save through MiGymRepository, then delete the Realm
 * rows. A step's flag is set even when there was nothing to move, so later calls skip Realm
 * entirely.
 */
package com.syterel.com.android.migym.data.room.migration;

import android.content.Context;

import com.syterel.com.android.migym.data.realm.manager.RealmGymManager;
import com.syterel.com.android.migym.data.realm.model.RealmFreeTrialPass;
import com.syterel.com.android.migym.data.realm.model.RealmMembershipCard;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.FreeTrialPass;
import com.syterel.com.android.migym.data.room.entity.MembershipCard;

import java.util.List;

public class RealmDatabaseToRoom {

    private RealmDatabaseToRoom() {
        throw new IllegalStateException("RealmDatabaseToRoom Utility class");
    }

    /**
     * The three steps are independent and each checks its own flag, so repeated calls redo no step
     * whose flag is already stored.
     */
    public static void migrate(Context applicationContext) {
        migrateOldMembershipCardData(applicationContext);
        migrateOldTrialPassData(applicationContext);
        deleteOldSQLiteDb(applicationContext);
    }

    private static void migrateOldMembershipCardData(Context applicationContext) {
        boolean membershipCardDataMigrationStatus = MigrationPreference.isMembershipCardDataMigrated(applicationContext);
        if (!membershipCardDataMigrationStatus) {
            // The Realm store is touched only while the flag is false; once the step has run, this
            // branch is skipped.
            RealmGymManager realmGymManager = RealmGymManager.getInstance();
            List<RealmMembershipCard> membershipCardList = realmGymManager.getMembershipCardsFromRealmDb();
            if (membershipCardList != null && !membershipCardList.isEmpty()) {
                MiGymRepository repository = MiGymRepository.getInstance(applicationContext);
                List<MembershipCard> membershipCards = repository.convertOldMembershipCardsToRoomData(membershipCardList);
                // The Room save comes before the Realm rows are deleted. If the save fails, the
                // cards stay in Realm and the flag is not set, so the next start tries again.
                repository.saveMemberShipCardList(membershipCards);
                realmGymManager.deleteMembershipCardsFromRealmDb();
            }

            MigrationPreference.setMembershipCardDataMigrationStatus(applicationContext, true);
        }
    }

    private static void migrateOldTrialPassData(Context applicationContext) {
        boolean status = MigrationPreference.isFreeTrialPassDataMigrated(applicationContext);
        if (!status) {
            RealmGymManager realmGymManager = RealmGymManager.getInstance();
            List<RealmFreeTrialPass> freeTrialPassList = realmGymManager.getAllTrialPassesFromRealmDb();
            if (freeTrialPassList != null && !freeTrialPassList.isEmpty()) {
                MiGymRepository repository = MiGymRepository.getInstance(applicationContext);
                List<FreeTrialPass> freeTrialPasses = repository.convertOldTrialPassToRoomData(freeTrialPassList);
                // As with the cards, the Room rows are written before the Realm data is removed.
                repository.saveFreeTrialPassList(freeTrialPasses);
                realmGymManager.deleteTrialPassDatFromRealmDb();
            }

            MigrationPreference.setFreeTrialPassDataMigrationStatus(applicationContext, true);
        }
    }

    /**
     * The result of deleteDatabase is not checked, so the flag is set whether or not the file
     * existed, and the deletion is attempted only until the flag is stored.
     */
    private static void deleteOldSQLiteDb(Context context) {
        boolean status = MigrationPreference.isSQLiteDbMigrated(context);
        if (!status) {
            context.deleteDatabase("MiGymUserConfig.sqlite");
            MigrationPreference.setSQLiteDbMigrationStatus(context, true);
        }
    }
}
