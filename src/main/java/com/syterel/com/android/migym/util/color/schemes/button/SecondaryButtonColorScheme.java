/*
 * Mirrors the primary scheme for secondary buttons. The background and foreground colours come
 * from the given GymConfig, or from GymConfig.getInstance() when it is null. The background colour
 * is applied to the container, and the foreground colour is applied to the TextViews' text and to
 * an icon filter. The shorter overloads pass null for the parts they omit to the six-argument
 * method, which paints only the non-null views.
 */
package com.syterel.com.android.migym.util.color.schemes.button;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syterel.com.android.migym.data.business.GymConfig;

/**
 * Secondary Button color scheme
 */

public class SecondaryButtonColorScheme {

    private SecondaryButtonColorScheme() {
        throw new IllegalStateException("SecondaryButtonColorScheme Utility class");
    }

    /**
     * return the secondary button background configured to the specific chain
     *
     * @return {@link Integer}
     */
    public static int getSecondaryButtonBackgroundColor(GymConfig gymConfig) {
        // A null config is swapped for the shared instance, so a null argument reads the current
        // configuration.
        if (gymConfig == null) {
            gymConfig = GymConfig.getInstance();
        }
        return gymConfig.getSecondaryButtonBackground();

    }

    /**
     * return the secondary button foreground configured to the specific chain
     *
     * @param gymConfig get GymConfig object
     * @return {@link Integer}
     */
    public static int getSecondaryButtonForegroundColor(GymConfig gymConfig) {
        if (gymConfig == null) {
            gymConfig = GymConfig.getInstance();
        }
        return gymConfig.getSecondaryButtonForeground();
    }

    /**
     * Set the secondary color scheme configured to the specific chain
     *
     * @param container View container
     * @param title     Title
     * @param desc      descriptions
     */
    public static void setSecondaryBackgroundColorSchemeForTheView(View container, TextView title, TextView desc, TextView middleTxt, ImageView icon, GymConfig gymConfig) {

        // Both colours are fetched before any view is touched, and each getter repeats the null
        // fallback.
        int secondaryButtonBackgroundcolor = getSecondaryButtonBackgroundColor(gymConfig);
        int secondaryButtonForegroundcolor = getSecondaryButtonForegroundColor(gymConfig);

        // Each view is optional. A null container or text view is skipped without error.
        if (null != container)
            container.setBackgroundColor(secondaryButtonBackgroundcolor);
        if (null != title)
            title.setTextColor(secondaryButtonForegroundcolor);
        if (null != desc)
            desc.setTextColor(secondaryButtonForegroundcolor);
        if (null != middleTxt)
            middleTxt.setTextColor(secondaryButtonForegroundcolor);
        // The icon receives the foreground colour as a colour filter, not a text colour.
        if (null != icon)
            icon.setColorFilter(secondaryButtonForegroundcolor);
    }

    public static void setSecondaryBackgroundColorSchemeForTheView(View container, TextView title, GymConfig gymConfig) {
        setSecondaryBackgroundColorSchemeForTheView(container, title, null, null, null, gymConfig);
    }

    public static void setSecondaryBackgroundColorSchemeForTheView(View container, TextView title, TextView desc, GymConfig gymConfig) {
        setSecondaryBackgroundColorSchemeForTheView(container, title, desc, null, null, gymConfig);
    }

    /**
     * A literal null third argument would match both this and the TextView overload, so a cast is
     * needed to choose one.
     */
    public static void setSecondaryBackgroundColorSchemeForTheView(View container, TextView title, ImageView icon, GymConfig gymConfig) {
        setSecondaryBackgroundColorSchemeForTheView(container, title, null, null, icon, gymConfig);
    }

    public static void setSecondaryBackgroundColorSchemeForTheView(View container, TextView title, TextView desc, TextView middleTxt, GymConfig gymConfig) {
        setSecondaryBackgroundColorSchemeForTheView(container, title, desc, middleTxt, null, gymConfig);
    }
}
