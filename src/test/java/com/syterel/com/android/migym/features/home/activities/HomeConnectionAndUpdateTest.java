/*
 * Robolectric tests that drive Home through the shared StandInApp helpers. One test starts Home
 * online and waits for the offline banner to be hidden. It then cuts the connection and sends
 * onLost to every registered network callback, so the banner appears. The other marks an update as
 * available on the update manager before Home starts, then waits for the downloaded-update
 * message.
 */
package com.syterel.com.android.migym.features.home.activities;

import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home when the connection goes, and when the store has an update of the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeConnectionAndUpdateTest {

    @Test
    public void losingTheConnectionShowsTheOfflineBanner() throws Exception {
        Application app = StandInApp.open();
        Activity home = StandInApp.show(HomeActivity.class, null);
        View banner = home.findViewById(R.id.home_activity_network_offline_alert);
        waitFor(() -> banner.getVisibility() == View.GONE);

        // the device drops off line: nothing answers the connection check any more
        StandInApp.offline(app);
        // The connection check is pointed at port 9 on the loopback address, where nothing
        // answers, so a recheck after the lost callback cannot succeed.
        System.setProperty("migym.check.url", "http://127.0.0.1:9/generate_204");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each callback registered on the shadowed ConnectivityManager gets onLost, in place of
        // the platform's own notification; the network passed is null.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(null);
        }
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
    }

    @Test
    public void anUpdateInTheStoreIsDownloadedAndOffersARestart() throws Exception {
        Application app = StandInApp.open();
        // The flag is set before Home is created, so Home's update check finds an update waiting.
        AppUpdateManagerFactory.create(app).setUpdateAvailable(true);
        Activity home = StandInApp.show(HomeActivity.class, null);
        waitFor(() -> texts(home).contains("An update has just been downloaded."));
    }
}
