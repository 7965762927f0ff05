package com.syterel.com.android.migym;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** Opens the app on the stand-in server the way a member does, waits on its work, and reads and taps its screens. */
public final class StandInApp {

    private StandInApp() {
    }

    /**
     * Makes the stand-in server start on a copy of its seed with one text replaced (call it before the
     * server starts; each test class has its own JVM and so its own server). A second call changes that copy.
     */
    public static void seedWith(String text, String replacement) throws IOException {
        Path seed = Files.createTempFile("seed", ".json");
        Files.writeString(seed, Files.readString(Paths.get(System.getProperty("stubserver.seed", "stubs/data/seed.json"))).replace(text, replacement));
        System.setProperty("stubserver.seed", seed.toString());
    }

    /** Points the app at the stand-in server. */
    public static Application pointAtStandIn() throws Exception {
        ApiConstants.miGymApiBaseUrl = StubServer.start();
        System.setProperty("migym.api.base", ApiConstants.miGymApiBaseUrl);
        System.setProperty("migym.login.url", StubServer.loginUrl());
        System.setProperty("migym.check.url", StubServer.checkUrl());
        MiGymRepository.resetRepository();
        screens.clear();
        requestCodes.clear();
        // an earlier test's unfinished load can leave these static flags set; they would skip this one's load
        GymConstants.isReadSchedulesAsyncRunning = false;
        GymConstants.isChainGymsAsyncRunning = false;
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the launch screen with gym 1001 remembered until it moves on: gym, config and chain are then stored. */
    public static Application open() throws Exception {
        Application app = pointAtStandIn();
        Preferences.setLastSelectedGymIDToPreference(app, "1001");
        Activity splash = show(SplashScreenActivity.class, null);
        assertTrue("the launch screen started no screen", waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 400));
        shadowOf(splash).getNextStartedActivity();
        // the launch screen finished itself; a device now stops and destroys it
        assertTrue(splash.isFinishing());
        back();
        return app;
    }

    /** Runs the main looper and lets background work go on until the condition holds (30 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        assertTrue("timed out", waitFor(condition, 1000));
    }

    private static boolean waitFor(BooleanSupplier condition, int rounds) {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** The next screen the activity started, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the app for a while (3 s of its clock) with no screen change expected. */
    public static void settle() {
        waitFor(() -> false, 60);
    }

    /** The message of the alert shown last, or null. */
    public static String alertMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Puts the device at a place: location allowed, GPS on, and a fix there. */
    public static void standAt(Application app, double latitude, double longitude) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        LocationManager gps = app.getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps).simulateLocation(fix);
    }

    /** Takes the device off line. */
    public static void offline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    public static boolean shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    /** Taps the row or view that shows the text. */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row or view under the root (a screen's or a dialog's) that shows the text. */
    public static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = withText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView) && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown field of the screen whose hint is the text, or null. */
    public static EditText field(Activity activity, String hint) {
        shadowOf(Looper.getMainLooper()).idle();
        return field(activity.getWindow().getDecorView(), hint);
    }

    private static EditText field(View view, String hint) {
        if (view instanceof EditText && view.isShown() && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts the screen shows. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The app's open screens, bottom first, each run by its controller as a device runs it. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The request code of each screen that was started for a result. */
    private static final Map<Activity, Integer> requestCodes = new HashMap<>();

    /**
     * Opens a screen over the top one as a device does: the top one is paused, the new one created, shown and
     * laid out at the device's size, then the old one stopped, and destroyed when it finished itself.
     */
    public static <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<? extends Activity> below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (below != null) {
            below.pause();
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        if (below != null) {
            below.stop();
            if (below.get().isFinishing()) {
                below.destroy();
                screens.remove(below);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * The system ends the app while the top screen is in the background and later brings that screen back, as a
     * device does: the screen is paused, its state saved, and it is stopped; a new one is then built from that state.
     */
    public static Activity restoreAfterTheProcessEnds() {
        ActivityController<? extends Activity> top = screens.remove(screens.size() - 1);
        Bundle saved = new Bundle();
        top.pause().saveInstanceState(saved).stop();
        ActivityController<? extends Activity> restored = Robolectric.buildActivity(top.get().getClass(), top.getIntent()).setup(saved);
        screens.add(restored);
        shadowOf(Looper.getMainLooper()).idle();
        return restored.get();
    }

    /** Waits until the screen opens the next one, and shows that one. */
    public static Activity follow(Activity from) {
        Intent next = nextStarted(from);
        ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
        try {
            Activity shown = show(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            if (forResult != null && forResult.intent.filterEquals(next)) {
                requestCodes.put(shown, forResult.requestCode);
            }
            return shown;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Closes the top screens that finished, as a device does: each is paused, the one it uncovers restarted, handed
     * the result when it asked for one, and resumed, then the finished one stopped and destroyed. Returns the top.
     */
    public static Activity back() {
        shadowOf(Looper.getMainLooper()).idle();
        while (!screens.isEmpty() && screens.get(screens.size() - 1).get().isFinishing()) {
            ActivityController<? extends Activity> top = screens.remove(screens.size() - 1);
            top.pause();
            if (!screens.isEmpty()) {
                ActivityController<? extends Activity> uncovered = screens.get(screens.size() - 1).restart();
                Integer requestCode = requestCodes.remove(top.get());
                if (requestCode != null) {
                    shadowOf(uncovered.get()).callOnActivityResult(requestCode, shadowOf(top.get()).getResultCode(),
                            shadowOf(top.get()).getResultIntent());
                }
                uncovered.resume().topActivityResumed(true);
            }
            top.stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** Taps a view that the screen shows at a size a finger can hit. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("not tappable: " + view, view.isClickable());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves what the screen shows as a PNG (needs GraphicsMode NATIVE). */
    public static void png(Activity screen, String file) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
