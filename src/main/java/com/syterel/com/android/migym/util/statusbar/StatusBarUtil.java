package com.syterel.com.android.migym.util.statusbar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar of a screen.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
        throw new IllegalStateException("StatusBar Utility class");
    }

    /**
     * Paints the status bar of the activity in the given color.
     *
     * @param activity screen whose status bar is coloured
     * @param color    the color, usually the toolbar's or the brand color
     */
    public static void setStatusBarBackgroundToBrandColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The status bar color only shows with the translucent flag cleared and the window drawing
        // the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
