package com.syterel.com.android.migym.util.customchrometabs.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.syterel.com.android.migym.util.firebase.FirebaseController;

/**
 * Opens web pages in the browser.
 */
public class CustomChromeTabsUtil {

    private final Activity activity;

    /**
     * @param activity     screen the browser is opened from
     * @param toolbarColor color meant for the browser's toolbar
     * @param textColor    color meant for the browser's toolbar text
     */
    public CustomChromeTabsUtil(Activity activity, int toolbarColor, int textColor) {
        // A plain view intent carries no toolbar styling, so the colors are not used.
        this.activity = activity;
    }

    /**
     * Opens the URL in the browser; does nothing when no app can open it.
     *
     * @param url full URL of the page
     */
    public void openCustomChromeTab(String url) {
        try {
            // Uri.parse does not check the text, so a bad URL only fails here when no app takes
            // the intent.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // Only the missing-app case is caught; it is reported and the user sees nothing.
            FirebaseController.recordException(e);
        }
    }
}
