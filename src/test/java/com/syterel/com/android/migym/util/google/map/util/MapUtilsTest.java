/*
 * Checks that MapUtils.setupMarkerAndInfoWindows adds one marker per gym, titled with the gym name
 * and tagged with an InfoWindowModel that carries the gym ID. It also checks that
 * MapUtils.setCenter moves the camera to the given coordinates at zoom 16 and opens the info
 * window of the marker there. A SupportMapFragment is attached to a FragmentActivity, and the map
 * is captured through getMapAsync once the main looper is idled.
 */
package com.syterel.com.android.migym.util.google.map.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.util.google.map.model.InfoWindowModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapUtilsTest {

    /**
     * Builds a Gym with only its ID, name and position set.
     */
    private static Gym gym(String id, String name, double lat, double lon) {
        Gym gym = new Gym();
        gym.setId(id);
        gym.setName(name);
        gym.setLatitude(lat);
        gym.setLongitude(lon);
        return gym;
    }

    @Test
    public void putsOneMarkerPerGymAndCentersOnOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportMapFragment fragment = new SupportMapFragment();
        // commitNow attaches the fragment synchronously, before getMapAsync is called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The one-element array lets the lambda hand the map out; it stays null until the callback
        // runs, which the idle below allows.
        GoogleMap[] ready = new GoogleMap[1];
        fragment.getMapAsync(map -> ready[0] = map);
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = ready[0];

        List<Gym> gyms = Arrays.asList(gym("1", "Downtown", 40.71, -74.0), gym("2", "Uptown", 40.8, -73.95));
        for (Gym gym : gyms) {
            // Nulls and false fill the arguments this test does not exercise.
            MapUtils.setupMarkerAndInfoWindows(gym, null, activity, Color.WHITE, Color.BLACK, Color.BLUE,
                    map, null, null, false);
        }

        assertEquals(2, map.getMarkers().size());
        // The assertions rely on markers coming back in the order they were added, so index 1 is
        // Uptown.
        Marker uptown = map.getMarkers().get(1);
        assertEquals("Uptown", uptown.getTitle());
        assertEquals("2", ((InfoWindowModel) uptown.getTag()).getGymId());

        MapUtils.setCenter(activity, map, 40.8, -73.95, true);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the marker at the centred coordinates, Uptown's, opens its window, and Downtown's
        // stays closed.
        assertTrue(uptown.isInfoWindowShown());
        assertFalse(map.getMarkers().get(0).isInfoWindowShown());
        // setCenter chooses zoom 16 itself, since the test passes no zoom.
        assertEquals(16.0f, map.getCameraPosition().zoom, 0f);
        assertEquals(40.8, map.getCameraPosition().target.latitude, 0);
    }
}
