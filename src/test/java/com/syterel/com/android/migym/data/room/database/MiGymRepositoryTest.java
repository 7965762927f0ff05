/*
 * Exercises the MiGymRepository singleton over the Room database of the Robolectric application.
 * Each test feeds a save method JSON shaped like a server answer, then reads it back through the
 * query methods. The tests cover gyms and their distance order, events with past and unreadable
 * start dates, per-gym chain features, home tiles with a fallback set, and member data keyed by
 * token. Each test ends with resetRepository, the same call StandInApp makes before a run.
 */
package com.syterel.com.android.migym.data.room.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.data.room.entity.Gym;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * The repository's save and read jobs over the Room database, opened as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MiGymRepositoryTest {

    private Context context;
    private MiGymRepository repository;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        repository = MiGymRepository.getInstance(context);
    }

    @After
    public void tearDown() {
        MiGymRepository.resetRepository();
    }

    @Test
    public void gymsAreSavedAndReadInDistanceOrder() {
        // g2 has an empty name and a short_name, and the read further down gives "South", so an
        // empty name falls back to short_name.
        repository.saveAllGymData("{\"gyms\":["
                + "{\"result_id\":\"g1\",\"name\":\"North\",\"latitude\":40.0,\"longitude\":-74.0,\"chain\":{\"chain_id\":\"c1\"}},"
                + "{\"result_id\":\"g2\",\"name\":\"\",\"short_name\":\"South\",\"latitude\":41.0,\"longitude\":-74.0,\"chain\":{\"chain_id\":\"c1\"}}]}");
        assertEquals(2, repository.getAllGymsCount("c1"));
        assertEquals("South", repository.getSelectedGymName("g2"));

        List<Gym> gyms = repository.getAllGyms("c1");
        // Standing at g2's coordinates puts g2 at distance 0 and g1 one degree of latitude (about
        // 111 km) away, so the list read back from the database puts g2 first; "US" is passed
        // through as it stands.
        repository.setGymDistance(gyms, 41.0, -74.0, "US");
        assertEquals("g2", repository.getAllGyms("c1").get(0).getId());

        // The zero distances are checked on a fresh read, so they must have been stored and not
        // only set on the objects in memory.
        repository.setGymDistanceToZero(gyms);
        for (Gym gym : repository.getAllGyms("c1")) {
            assertEquals(0.0, gym.getDistance(), 0.0);
        }
    }

    @Test
    public void eventsAreSavedAndUpdated() {
        // e0 starts in 2000 and e1 in 2999, and only e1 comes back, so sessions that have already
        // started are left out of getAllEvents.
        repository.saveAllEventsData("{\"sessions\":["
                + "{\"event_id\":\"e1\",\"gym_id\":\"g1\",\"title\":\"Yoga\",\"category\":\"yoga\",\"start_date\":\"2999-01-01T09:00\"},"
                + "{\"event_id\":\"e0\",\"gym_id\":\"g1\",\"title\":\"Past\",\"category\":\"yoga\",\"start_date\":\"2000-01-01T09:00\"}]}",
                context, null);
        List<Event> events = repository.getAllEvents("g1");
        assertEquals(1, events.size());
        assertEquals("Yoga", events.get(0).getCategory());

        // The key "e1_g1" is the event id and the gym id joined by an underscore; the status and
        // slot count are written onto the stored event in place.
        repository.saveEventBookingStatus("e1_g1", "booked", 3);
        Event event = repository.getSelectedEvent("e1_g1");
        assertEquals("booked", event.getEventBookingStatus());
        assertEquals(3, event.getSlotsAvailable());
    }

    @Test
    public void aSessionWhoseStartDoesNotReadIsSkippedAndTheRestKept() {
        // "soon" cannot be read as a start date, so that session is dropped while e2 in the same
        // batch is still saved, rather than the whole save failing.
        repository.saveAllEventsData("{\"sessions\":["
                + "{\"event_id\":\"e1\",\"gym_id\":\"g1\",\"title\":\"Yoga\",\"category\":\"yoga\",\"start_date\":\"soon\"},"
                + "{\"event_id\":\"e2\",\"gym_id\":\"g1\",\"title\":\"Spin\",\"category\":\"cardio\",\"start_date\":\"2999-01-01T09:00\"}]}",
                context, null);
        List<Event> events = repository.getAllEvents("g1");
        assertEquals(1, events.size());
        assertEquals("Spin", events.get(0).getTitle());
    }

    @Test
    public void chainFeaturesKeepOnlyTheCurrentGym() {
        repository.saveChainFeatureData("{\"chain_features\":{\"schedule\":\"true\"}}", "g1");
        assertEquals("true", repository.getChainFeatures("g1").get("schedule"));

        // Saving features for g2 wipes g1's, so the table only ever holds the set for the gym
        // saved last.
        repository.saveChainFeatureData("{\"chain_features\":{\"promo\":\"false\"}}", "g2");
        assertTrue(repository.getChainFeatures("g1").isEmpty());
        assertEquals("false", repository.getChainFeatures("g2").get("promo"));
    }

    @Test
    public void homeTilesOfTheGymOrElseTheBlankGym() {
        // gym_id "Null" marks the chain-wide set, which g1 gets while it has none of its own; the
        // tiles come back ordered by row, so row 1 is first even though it is listed second.
        repository.saveHomeTilesData("{\"id\":\"1\",\"chain_id\":\"c1\",\"gym_id\":\"Null\",\"home_tiles\":["
                + "{\"tile_type\":\"schedule\",\"row_number\":\"2\",\"col_number\":\"1\"},"
                + "{\"tile_type\":\"promo\",\"row_number\":\"1\",\"col_number\":\"1\"}]}");
        List<Map<String, String>> tiles = repository.getAllHomeTileList("g1");
        assertEquals(2, tiles.size());
        assertEquals("1", tiles.get(0).get("row_number"));

        // Once g1 has its own set of one tile, that set replaces the chain-wide two.
        repository.saveHomeTilesData("{\"id\":\"2\",\"chain_id\":\"c1\",\"gym_id\":\"g1\",\"home_tiles\":["
                + "{\"tile_type\":\"schedule\",\"row_number\":\"1\",\"col_number\":\"1\"}]}");
        assertEquals(1, repository.getAllHomeTileList("g1").size());
    }

    @Test
    public void userIsKeyedByToken() {
        // The emails array is stored as one comma-joined string, and token2, which was never
        // saved, reads as null.
        repository.saveAllMemberData("{\"first_name\":\"Ann\",\"active\":true,\"emails\":[\"a@x\",\"b@y\"]}", "token1");
        assertEquals("Ann", repository.getMemberData("token1").getFirstName());
        assertEquals("a@x,b@y", repository.getMemberData("token1").getEmails());
        assertNull(repository.getMemberData("token2"));

        // A payload flagged API_RESPONSE_FAILED leaves the stored member as it was, so Ann is
        // kept.
        repository.saveAllMemberData("{\"API_RESPONSE_FAILED\":true,\"first_name\":\"Bob\"}", "token1");
        assertEquals("Ann", repository.getMemberData("token1").getFirstName());
        repository.removeMemberData("token1");
        assertNull(repository.getMemberData("token1"));
    }
}
