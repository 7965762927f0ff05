package com.syterel.com.android.migym.util.color.schemes.badge;

import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;

public class BadgeColorScheme {

    /**
     * Blocks instantiation, including by reflection; every member is static.
     */
    private BadgeColorScheme() {
        throw new IllegalStateException("BadgeColorScheme Utility class");
    }

    /**
     * Return the background color to be used for the Logo/Instructor images/views in different screens
     *
     * @return - Icon Color
     */
    public static int getBackgroundColor() {
        // Colors are deliberately swapped: the badge background takes the icon tint, and the
        // foreground below takes the theme background.
        return MiGymColorUtil.getIconColor();
    }

    /**
     * Return the foreground color to be used for the Logo/Instructor images/views in different screens
     *
     * @return - Background Color
     */
    public static int getForegroundColor() {
        return MiGymColorUtil.getBackgroundColor();
    }
}
