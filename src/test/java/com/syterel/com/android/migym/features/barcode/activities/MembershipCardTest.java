package com.syterel.com.android.migym.features.barcode.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.MembershipCard;
import com.syterel.com.android.migym.util.bottomsheet.BottomSheetFragment;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Membership cards of gym 1001: adding, the card list with its check-in share, removing and saving to Google Pay. */
@RunWith(RobolectricTestRunner.class)
public class MembershipCardTest {

    /**
     * Set before each test by `openApp`, then used for string resources and for the repository and
     * preference lookups.
     */
    private Application app;

    /** This class's own JVM starts the stand-in with the chain's Google Pay turned on, so the cards show its button. */
    @BeforeClass
    public static void withGooglePay() throws Exception {
        // If the exact quoted text is not in the seed, `replace` leaves it unchanged and the pay
        // flag stays off, so the spacing here must match the seed file.
        StandInApp.seedWith("\"android_pay_enabled\": \"false\"", "\"android_pay_enabled\": \"true\"");
    }

    @Before
    public void openApp() throws Exception {
        // Runs the launch screen with gym 1001 remembered, so the card screens find the gym and
        // chain data they read.
        app = StandInApp.open();
    }

    @Test
    public void aGoodNumberIsSavedRegisteredAndShownAsABarcode() throws Exception {
        // The number is typed with surrounding spaces and in lower case; it is checked as stored
        // and shown trimmed and upper-cased. A null `from` opens the add screen on its own rather
        // than from the list.
        Activity cards = addCard(null, " hlc100234 ", "Alex");
        assertTrue(String.valueOf(cards), cards instanceof MultipleBarcodeActivity);
        assertEquals(List.of("HLC100234"), numbers());
        // Registration happens in the background, so this polls. Each probe deletes the barcode
        // and posts it again, which leaves the server as it found it.
        waitFor(() -> registered("HLC100234"));

        // The barcode image is built after the screen opens, so its view is waited for before the
        // texts are read.
        waitFor(() -> cards.findViewById(R.id.image_barcode_view) != null);
        assertEquals("Alex", text(cards, R.id.barcode_text_name));
        assertEquals("1", text(cards, R.id.barcode_max_page_number));
        assertEquals("HLC100234", text(cards, R.id.barcode_text));
        ImageView image = cards.findViewById(R.id.image_barcode_view);
        // A bitmap height of 300 shows that the barcode was actually drawn into the image view.
        assertEquals(300, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());

        StandInApp.tap(cards, app.getString(R.string.check_in));
        // The check-in tap opens its share as a bottom sheet fragment on the list screen, not as a
        // new activity.
        assertTrue(((MultipleBarcodeActivity) cards).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomSheetFragment));

        // the system ends the app in the background, then brings the screen back from its saved state
        Activity restored = StandInApp.restoreAfterTheProcessEnds();
        // After the rebuild from saved state, the same card and a freshly drawn 300-high barcode
        // must still be shown.
        assertTrue(restored instanceof MultipleBarcodeActivity);
        assertEquals("HLC100234", text(restored, R.id.barcode_text));
        assertEquals(300, ((BitmapDrawable) ((ImageView) restored.findViewById(R.id.image_barcode_view)).getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void aBadOrRepeatedNumberGetsItsAlertAndNothingIsSaved() throws Exception {
        // The number fails validation, so the add screen shows its alert and starts no screen.
        addCard(null, "AB-12", "Odd");
        assertEquals(app.getString(R.string.barcode_valid_no), alertMessage());
        assertEquals(List.of(), numbers());

        addCard(null, "HLC100234", "Alex");
        // Upper-casing makes this the same number as the card just stored, so Add starts no list
        // screen and `addCard` returns null.
        Activity again = addCard(MultipleBarcodeActivity.class.getSimpleName(), "hlc100234", "Again");
        assertNull(again);
        // Only the start of the message is checked against the resource string, so any text that
        // follows it does not matter.
        assertTrue(alertMessage(), alertMessage().startsWith(app.getString(R.string.barcode_exist)));
        assertEquals(List.of("HLC100234"), numbers());
    }

    @Test
    public void swipingToACardAndRemovingItDeletesItHereAndOnTheServer() throws Exception {
        addCard(null, "HLC100234", "Alex");
        // The second card is added from the list, so the add screen gets the list screen's simple
        // name as its `from` extra.
        Activity cards = addCard(MultipleBarcodeActivity.class.getSimpleName(), "HLC100877", "Sam");
        waitFor(() -> registered("HLC100877"));
        ((ViewPager) cards.findViewById(R.id.barcode_viewpager)).setCurrentItem(1);
        // The pager index is 0-based but the page counter is 1-based: index 1 reads "2".
        assertEquals("2", text(cards, R.id.barcode_current_page_number));
        assertEquals("Sam", text(cards, R.id.barcode_text_name));

        StandInApp.tap(cards, app.getString(R.string.barcode_remove));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.barcode_are_you_sure), String.valueOf(shadowOf(confirm).getMessage()));
        // The positive button confirms the removal; idling the main looper then lets the
        // deletion's main-thread work finish.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("HLC100234"), numbers());
        // The server-side delete happens asynchronously, so this polls. Once the barcode is gone,
        // the probe's DELETE gets a code other than 200 and it returns false without posting.
        waitFor(() -> !registered("HLC100877"));
        assertTrue(registered("HLC100234"));
    }

    @Test
    public void saveToGooglePayOpensTheSaveLinkWithTheServersJwtForTheCard() throws Exception {
        Activity cards = addCard(null, "HLC100234", "Alex");
        StandInApp.tap(cards.findViewById(R.id.android_pay_button));

        // `nextStarted` waits until the tap has started something; the pay-save flow starts a VIEW
        // intent carrying the link.
        Intent save = nextStarted(cards);
        assertEquals(Intent.ACTION_VIEW, save.getAction());
        String link = save.getDataString();
        String prefix = "https://www.android.com/payapp/savetoandroidpay/";
        assertTrue(link, link.startsWith(prefix));
        String jwt = link.substring(prefix.length());
        // A JWT is three dot-separated base64url parts. Part 1 is the claims JSON, so splitting
        // "h.p.s" gives `p`, which is decoded with the URL-safe decoder.
        String claims = new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[1]), StandardCharsets.UTF_8);
        assertTrue(claims, claims.contains("\"value\":\"HLC100234\""));
    }

    /** Types a card into the add screen's fields (opened from the list when from is set) and taps Add; the screen it opens, or null. */
    private Activity addCard(String from, String number, String name) {
        // With `from` set, the extra carries the list screen's simple name, as when Add is reached
        // from the list.
        Intent intent = new Intent(app, BarcodeCreateActivity.class);
        if (from != null) {
            intent.putExtra("from", from);
        }
        Activity create = StandInApp.show(BarcodeCreateActivity.class, intent);
        StandInApp.field(create, app.getString(R.string.membership_number_hint)).setText(number);
        StandInApp.field(create, app.getString(R.string.barcode_name_hint)).setText(name);
        StandInApp.tap(create, app.getString(R.string.add));
        // The next started activity is null when Add rejected the input, because nothing was
        // started.
        Intent next = shadowOf(create).getNextStartedActivity();
        // The list is shown over the add screen the way a device would show it, so the add screen
        // is paused and stopped first.
        return next == null ? null : StandInApp.show(MultipleBarcodeActivity.class, next);
    }

    private List<String> numbers() {
        List<String> numbers = new ArrayList<>();
        // Reads only gym 1001's stored cards, in the order the repository returns them.
        for (MembershipCard card : MiGymRepository.getInstance(app).getAllMembershipCards("1001")) {
            numbers.add(card.getMembershipCardNumber());
        }
        return numbers;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Whether the stand-in holds the barcode for this device: it answers a delete of it with 200 and
     * then forgets it, so a found barcode is registered again afterwards.
     */
    private boolean registered(String barcode) {
        // The device id from preferences must match the one the app registered with, or both
        // requests address a different device.
        String device = Preferences.getFirebaseInstallationId(app);
        try {
            String base = ApiConstants.miGymApiBaseUrl;
            HttpURLConnection delete = (HttpURLConnection) new URL(base + "Harbor_Leisure_Club/devices/" + device + "/" + barcode).openConnection();
            delete.setRequestMethod("DELETE");
            if (delete.getResponseCode() != 200) {
                return false;
            }
            // Posts the barcode back right away; a 201 means it was recreated, so the probe leaves
            // it registered.
            HttpURLConnection post = (HttpURLConnection) new URL(base + "barcode?barcode=" + barcode + "&device=" + device
                    + "&chain_name=Harbor_Leisure_Club").openConnection();
            post.setRequestMethod("POST");
            return post.getResponseCode() == 201;
        } catch (java.io.IOException e) {
            // Turns a network failure into a test failure instead of a false "not registered".
            throw new AssertionError(e);
        }
    }
}
