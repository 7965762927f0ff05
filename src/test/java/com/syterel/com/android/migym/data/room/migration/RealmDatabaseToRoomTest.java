package com.syterel.com.android.migym.data.room.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.realm.manager.RealmGymManager;
import com.syterel.com.android.migym.data.realm.model.RealmFreeTrialPass;
import com.syterel.com.android.migym.data.realm.model.RealmMembershipCard;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.MembershipCard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The one-time move of legacy Realm cards and trial passes into Room, and the schema steps an old store takes.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmDatabaseToRoomTest {

    @After
    public void tearDown() {
        MiGymRepository.resetRepository();
    }

    private static void writeLegacyCard(String number) {
        RealmMembershipCard card = new RealmMembershipCard();
        card.setGymId("g1");
        card.setMembershipCardNumber(number);
        card.setMembershipCardName("Old card");
        card.setUniqueId();
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(card));
    }

    @Test
    public void legacyDataMovesToRoomOnce() {
        Context context = RuntimeEnvironment.getApplication();
        writeLegacyCard("555");
        RealmFreeTrialPass pass = new RealmFreeTrialPass();
        pass.setGymId("g1");
        pass.setNameOfUser("Ann");
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(pass));

        RealmDatabaseToRoom.migrate(context);

        MiGymRepository repository = MiGymRepository.getInstance(context);
        List<MembershipCard> cards = repository.getAllMembershipCards("g1");
        assertEquals(1, cards.size());
        assertEquals("555_g1", cards.get(0).getUniqueId());
        assertEquals("Ann", repository.getFreeTrialPasses("g1").get(0).getNameOfUser());
        RealmGymManager realmGymManager = RealmGymManager.getInstance();
        assertTrue(realmGymManager.getMembershipCardsFromRealmDb().isEmpty());
        assertTrue(realmGymManager.getAllTrialPassesFromRealmDb().isEmpty());

        // Later Realm data is not moved: each step runs once.
        writeLegacyCard("777");
        RealmDatabaseToRoom.migrate(context);
        assertEquals(1, repository.getAllMembershipCards("g1").size());
    }

    @Test
    public void theLaunchScreenOpensALegacyStoreThroughTheSchemaSteps() throws Exception {
        // the store an older app left at schema 4, its RealmEvent still holding siteName
        DynamicRealm.getInstance(new RealmConfiguration.Builder().name("default.realm").schemaVersion(4).build())
                .getSchema().create("RealmEvent").addField("siteName", String.class);

        StandInApp.open();

        // opened at schema 8: step 8 drops RealmEvent
        assertFalse(Realm.getDefaultInstance().getSchema().contains("RealmEvent"));
    }
}
