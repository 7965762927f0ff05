/*
 * Checks that RealmDatabaseToRoom.migrate copies the legacy Realm membership cards and free-trial
 * passes into Room, empties them from Realm, and moves nothing on a later call. It also checks
 * that opening the app through StandInApp.open brings an old Realm store at schema 4 and an old
 * Room database at version 1 up to date. Each test resets the repository afterwards, because the
 * migrate test reads through the singleton.
 */
package com.syterel.com.android.migym.data.room.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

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

    /**
     * Builds a card for gym g1 with the given number and commits it to the default Realm in one
     * transaction; setUniqueId comes after the gym and number are set.
     */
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

        // Both the card and the pass were committed to Realm before this call, so both are there
        // to move.
        RealmDatabaseToRoom.migrate(context);

        MiGymRepository repository = MiGymRepository.getInstance(context);
        List<MembershipCard> cards = repository.getAllMembershipCards("g1");
        assertEquals(1, cards.size());
        // The Room card's unique id is the number and the gym joined by an underscore, so number
        // 555 at gym g1 becomes "555_g1".
        assertEquals("555_g1", cards.get(0).getUniqueId());
        assertEquals("Ann", repository.getFreeTrialPasses("g1").get(0).getNameOfUser());
        RealmGymManager realmGymManager = RealmGymManager.getInstance();
        assertTrue(realmGymManager.getMembershipCardsFromRealmDb().isEmpty());
        assertTrue(realmGymManager.getAllTrialPassesFromRealmDb().isEmpty());

        // Later Realm data is not moved: each step runs once.
        writeLegacyCard("777");
        // Card 777 now sits in Realm, yet Room still holds one card, so a repeated migrate leaves
        // new Realm data where it is.
        RealmDatabaseToRoom.migrate(context);
        assertEquals(1, repository.getAllMembershipCards("g1").size());
    }

    @Test
    public void theLaunchScreenOpensALegacyStoreThroughTheSchemaSteps() throws Exception {
        // the store an older app left at schema 4, its RealmEvent still holding siteName
        DynamicRealm.getInstance(new RealmConfiguration.Builder().name("default.realm").schemaVersion(4).build())
                .getSchema().create("RealmEvent").addField("siteName", String.class);

        // open runs the launch screen, which opens the default Realm at the current schema and so
        // walks this schema-4 store through each later step.
        StandInApp.open();

        // opened at schema 8: step 8 drops RealmEvent
        assertFalse(Realm.getDefaultInstance().getSchema().contains("RealmEvent"));
    }

    @Test
    public void theLaunchScreenOpensAVersion1DatabaseThatListsANumberTwice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This read makes Room create the database file, and the reset follows it; openDatabase
        // with OPEN_READWRITE and no create flag fails when the file does not exist.
        MiGymRepository.getInstance(context).getAllPhoneNumbers("1001");
        MiGymRepository.resetRepository();
        // as version 1 left it: phone numbers without a key, and membership_data in place of user
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("migym_database").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("DROP TABLE phone");
            db.execSQL("CREATE TABLE phone (gym_id TEXT, phone_number TEXT, department_name TEXT, extension TEXT)");
            // The same number twice for gym 1001, under two departments, gives the migration a
            // duplicate to collapse into one row.
            db.execSQL("INSERT INTO phone VALUES ('1001', '555-0100', 'Front desk', ''), ('1001', '555-0100', 'Pool', '')");
            db.execSQL("DROP TABLE user");
            db.execSQL("CREATE TABLE membership_data (id TEXT)");
            // Setting the version to 1 makes Room see an old database on its next open and run its
            // migrations from version 1.
            db.setVersion(1);
        }

        StandInApp.open();

        // the number is kept once, beside the ones the launch screen loaded
        assertEquals(1, MiGymRepository.getInstance(context).getAllPhoneNumbers("1001").stream()
                .filter(phone -> phone.getPhoneNumber().equals("555-0100")).count());
    }
}
