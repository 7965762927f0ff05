/*
 * Each test starts with gym g1 selected and the chain name on the shared GymConfig cleared. It
 * then feeds StartUpManager either the bundled plist or chain-feature JSON saved through
 * MiGymRepository for the selected gym, and checks the flags, colours and names left on GymConfig
 * and in Preferences. The repository is reset after each test so that feature data saved in one
 * test is not seen by the next.
 */
package com.syterel.com.android.migym.util.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * StartUpManager filling GymConfig from the Config.plist asset and from the chain features saved
 * for the selected gym.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpManagerTest {

    private Context context;
    private StartUpManager startUpManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        startUpManager = new StartUpManager(context);
        // Feature data is saved and looked up under the selected gym ID, so the tests save under
        // g1 to have it found.
        Preferences.setSelectedGymIDInPreference(context, "g1");
        // The singleton outlives a test; clear what the plist would set.
        GymConfig.getInstance().currentChainName(null);
    }

    @After
    public void tearDown() {
        // Resets the repository singleton so that chain features saved for g1 in one test do not
        // reach later ones.
        MiGymRepository.resetRepository();
    }

    @Test
    public void plistMakesTheAppTheSingleChainApp() {
        // Starting from aggregate set to true shows that reading the plist turns the flag off, and
        // not merely that it was never set.
        Preferences.setIsAggregateApp(context, true);
        startUpManager.selectAppSettingsFromPlist(context);

        // The plist's chain name goes both to the singleton and to Preferences.
        assertEquals("Harbor_Leisure_Club", GymConfig.getInstance().getCurrentChainName());
        assertEquals("Harbor_Leisure_Club", Preferences.getCurrentChainName(context));
        assertFalse(Preferences.isAggregateApp(context));
    }

    @Test
    public void chainFeaturesSwitchFeaturesOnAndOff() {
        // Every value in this JSON is a string, including the booleans and the brand colour, so
        // the reader must convert them.
        MiGymRepository.getInstance(context).saveChainFeatureData("{\"chain_features\":{"
                + "\"bookit_enabled\":\"true\",\"youtube_enabled\":\"false\","
                + "\"brand_color\":\"16711680\",\"chain_name\":\"Harbor Leisure Club\"}}", "g1");

        // false reads the features nested under chain_features; the next test passes true with
        // flat location-feature JSON.
        startUpManager.readGymConfigFromPreference(false);

        GymConfig gymConfig = GymConfig.getInstance();
        assertTrue(gymConfig.isBookItEnabled());
        assertFalse(gymConfig.isYoutubeEnabled());
        // An absent switch is off.
        assertFalse(gymConfig.isTrialPassEnabled());
        // brand_color arrives as a decimal string, and the assertion expects it to come out as
        // Color.RED.
        assertEquals(Color.RED, gymConfig.getBrandColor());
        assertEquals("Harbor Leisure Club", gymConfig.getChainName());
    }

    @Test
    public void locationFeaturesSetTheScheduleAndBookingSwitches() {
        MiGymRepository.getInstance(context).saveChainFeatureData(
                "{\"booking_enabled\":\"true\",\"waitlist_enabled\":\"false\"}", "g1");

        startUpManager.readGymConfigFromPreference(true);

        GymConfig gymConfig = GymConfig.getInstance();
        assertTrue(gymConfig.isLocationFeatureBookingEnabled());
        assertFalse(gymConfig.isLocationFeatureWaitListEnabled());
        // Neither style key is in the saved JSON, so these are the values that
        // readGymConfigFromPreference(true) falls back to.
        assertEquals("calendar_icons", gymConfig.getClassButtonStyle());
        assertEquals("hidden", gymConfig.getLocationFeatureEventEndTimeStyle());
    }

    @Test
    public void withoutCachedFeaturesThePlistDefaultsApply() {
        // Nothing was saved for g2, so only plist values can fill GymConfig.
        Preferences.setSelectedGymIDInPreference(context, "g2");
        startUpManager.readGymConfigurationsFromPlist();

        GymConfig gymConfig = GymConfig.getInstance();
        assertEquals("Harbor_Leisure_Club", gymConfig.getCurrentChainName());
        // Scheduling is on unless a feature turns it off; the plist brand color parts give gray.
        assertTrue(gymConfig.isLocationFeatureSchedulesEnabled());
        assertEquals(Color.rgb(48, 48, 48), gymConfig.getBrandColor());
    }
}
