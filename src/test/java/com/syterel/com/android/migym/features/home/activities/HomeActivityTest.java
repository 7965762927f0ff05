/*
 * Starts each test from the launch screen with club 1001 remembered, so the app follows straight
 * to HomeActivity. The tests check a tile tap, the drawer items the chain switches on, the image
 * tile paging by itself, and Back. Before the class runs, the server's seed is copied with a
 * second image and a gallery tile added, and stubserver.seed is pointed at the copy. findTile()
 * and containsText() walk the view tree for the AbstractTile that shows a caption, and
 * drawnUntil() keeps drawing the window while it waits.
 */
package com.syterel.com.android.migym.features.home.activities;

import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.settle;
import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.contactus.activities.ContactUsActivity;
import com.syterel.com.android.migym.features.home.tiles.AbstractTile;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.util.custom.viewpager.CustomViewPager;
import com.syterel.com.migym.memberme.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen a returning member reaches: its tiles, its drawer and Back. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;

    /** The seed with a home image tile and a second image of Downtown's for it to page to. */
    @BeforeClass
    public static void seedWithAnImageTileOfTwoImages() throws Exception {
        // The existing image entry is matched character for character; if the seed's formatting
        // differs, replace() changes nothing.
        String image = "\"url\": \"/files/pool.png\", \"caption\": \"Our new pool\", \"height\": 400, \"width\": 800}";
        // The first replace adds a second image after the pool image; the second adds a gallery
        // tile after the tile with pages 101 and 103.
        String seed = Files.readString(Paths.get("stubs/data/seed.json"))
                .replace(image, image + ", {\"id\": 2, \"url\": \"/files/offer.png\", \"caption\": \"Offer\", \"height\": 400, \"width\": 800}")
                .replace("\"pages\": [101, 103]}", "\"pages\": [101, 103]}, {\"tile_type\": \"gallery\", \"row_number\": \"3\", \"col_number\": \"2\","
                        + " \"tile_order\": \"6\", \"tile_width\": \"1\", \"tile_height\": \"1\", \"background_color\": \"#FFFFFF\", \"show_in_menu\": \"false\"}");
        // The edited seed goes to a temp file, so stubs/data/seed.json itself is left unchanged.
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed);
        // The property is set once before any test in the class and is not cleared afterwards.
        System.setProperty("stubserver.seed", file.toString());
    }

    @Before
    public void startOnHome() throws Exception {
        StandInApp.pointAtStandIn();
        Preferences.setLastSelectedGymIDToPreference(RuntimeEnvironment.getApplication(), "1001");
        // The cast holds only if the launch path goes straight to Home with 1001 remembered.
        home = (HomeActivity) follow(StandInApp.show(SplashScreenActivity.class, null));
        settle();
    }

    @Test
    public void tappingATileOpensItsScreen() {
        // The tile is found by its caption, and the tile view itself, not its TextView, is tapped.
        tap(findTile(home.getWindow().getDecorView(), "Contact us"));
        assertEquals(ContactUsActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Opening a tile's screen also finishes Home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void theDrawerShowsWhatTheChainSwitchesOnAndOpensIt() {
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        Menu menu = drawer.getMenu();
        assertTrue(menu.findItem(R.id.nav_membership_card).isVisible());
        assertTrue(menu.findItem(R.id.nav_contact_and_hours).isVisible());
        assertTrue(menu.findItem(R.id.nav_locations).isVisible());
        // youtube_enabled is "false" in the chain's features
        assertFalse(menu.findItem(R.id.nav_youtube_channel).isVisible());

        // performIdentifierAction runs the item's selection without opening the drawer.
        menu.performIdentifierAction(R.id.nav_contact_and_hours, 0);
        assertEquals(ContactUsActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void theImageTilePagesOnByItselfAndWrapsPastTheLastImageToTheFirst() {
        // pages for images A B: B A B A; the tile starts on A and moves one page on every 4 s
        CustomViewPager images = home.findViewById(R.id.gallery_tile_view_pager);
        assertTrue(images.isShown());
        // From its start on index 1, the pager reaches index 3 only by paging on, and index 1
        // again only by wrapping, so the two waits in order prove both steps.
        drawnUntil(() -> images.getCurrentItem() == 3);
        drawnUntil(() -> images.getCurrentItem() == 1);
    }

    @Test
    public void backLeavesTheApp() {
        // Back reaches onKeyDown as a key-down event and finishes Home.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    /** Runs the app, drawing home's window each round as a device draws frames (a pager scrolls as it is drawn), until the condition holds. */
    private void drawnUntil(BooleanSupplier condition) {
        // One frame-sized bitmap is reused for every poll; only the act of drawing matters, not
        // the pixels.
        Canvas frame = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        StandInApp.waitFor(() -> {
            home.getWindow().getDecorView().draw(frame);
            return condition.getAsBoolean();
        });
    }

    /**
     * A depth-first walk that returns the first AbstractTile whose subtree shows the caption.
     */
    private static View findTile(View view, String caption) {
        if (view instanceof AbstractTile && containsText(view, caption)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View tile = findTile(((ViewGroup) view).getChildAt(i), caption);
                if (tile != null) {
                    return tile;
                }
            }
        }
        return null;
    }

    /**
     * Compares the whole text exactly, not as a substring, on any TextView under the view.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
