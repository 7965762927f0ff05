/*
 * Resolves primary button background and foreground colours from a GymConfig, using
 * GymConfig.getInstance() when the caller passes null. It then paints one button: the background
 * colour goes on the container, and the foreground colour goes on up to three TextViews as text
 * colour and on an optional icon as a colour filter. Each shorter overload calls the six-argument
 * method with null for the parts it omits, and that method skips those parts.
 */
package com.syterel.com.android.migym.util.color.schemes.button;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syterel.com.android.migym.data.business.GymConfig;

public class PrimaryButtonColorScheme {

    private PrimaryButtonColorScheme() {
        throw new IllegalStateException("PrimaryButtonColorScheme Utility class");
    }

    /**
     * return the primary button background configured to the specific chain
     *
     * @return {@link Integer}
     */
    public static int getPrimaryButtonBackgroundColor(GymConfig gymConfig) {
        // A null argument is replaced locally by the shared instance, so callers may pass null to
        // use the current configuration.
        if (gymConfig == null) {
            gymConfig = GymConfig.getInstance();
        }
        return gymConfig.getPrimaryButtonBackground();
    }

    /**
     * return the primary button foreground configured to the specific chain
     *
     * @param gymConfig get the Gymconfig object
     * @return {@link Integer}
     */
    public static int getPrimaryButtonForegroundColor(GymConfig gymConfig) {
        if (gymConfig == null) {
            gymConfig = GymConfig.getInstance();
        }
        return gymConfig.getPrimaryButtonForeground();
    }

    /**
     * Set the primary color scheme configured to the specific chain
     *
     * @param container View container
     * @param title     Title
     * @param desc      descriptions
     */
    public static void setPrimaryBackgroundColorSchemeForTheView(View container, TextView title, TextView desc, TextView middleTxt, ImageView icon, GymConfig gymConfig) {

        // Both colours are read before any view is changed, and each getter does its own null
        // fallback on the same argument.
        int primaryButtonBackgroundcolor = getPrimaryButtonBackgroundColor(gymConfig);
        int primaryButtonForegroundcolor = getPrimaryButtonForegroundColor(gymConfig);

        // Every target is optional, so a null container or text view is simply left untouched.
        if (null != container)
            container.setBackgroundColor(primaryButtonBackgroundcolor);
        if (null != title)
            title.setTextColor(primaryButtonForegroundcolor);
        if (null != desc)
            desc.setTextColor(primaryButtonForegroundcolor);
        if (null != middleTxt)
            middleTxt.setTextColor(primaryButtonForegroundcolor);
        // The icon is tinted with the foreground colour through a colour filter, matching the text
        // colours.
        if (null != icon)
            icon.setColorFilter(primaryButtonForegroundcolor);
    }

    /**
     * Colours only the container and title. For example, ButtonHelper calls this with its layout
     * and a child TextView, and the desc, middle text and icon slots arrive as null.
     */
    public static void setPrimaryBackgroundColorSchemeForTheView(View container, TextView title, GymConfig gymConfig) {
        setPrimaryBackgroundColorSchemeForTheView(container, title, null, null, null, gymConfig);
    }

    public static void setPrimaryBackgroundColorSchemeForTheView(View container, TextView title, TextView desc, GymConfig gymConfig) {
        setPrimaryBackgroundColorSchemeForTheView(container, title, desc, null, null, gymConfig);
    }

    /**
     * Calling with a literal null third argument is ambiguous between this and the TextView
     * overload, so callers must cast it.
     */
    public static void setPrimaryBackgroundColorSchemeForTheView(View container, TextView title, ImageView icon, GymConfig gymConfig) {
        setPrimaryBackgroundColorSchemeForTheView(container, title, null, null, icon, gymConfig);
    }

    public static void setPrimaryBackgroundColorSchemeForTheView(View container, TextView title, TextView desc, ImageView icon, GymConfig gymConfig) {
        setPrimaryBackgroundColorSchemeForTheView(container, title, desc, null, icon, gymConfig);
    }

    public static void setPrimaryBackgroundColorSchemeForTheView(View container, TextView title, TextView desc, TextView middleTxt, GymConfig gymConfig) {
        setPrimaryBackgroundColorSchemeForTheView(container, title, desc, middleTxt, null, gymConfig);
    }
}
