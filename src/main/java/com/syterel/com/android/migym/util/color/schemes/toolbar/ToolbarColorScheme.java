package com.syterel.com.android.migym.util.color.schemes.toolbar;

import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;

/**
 * <h2>ToolbarColorScheme</h2>
 * <p>
 * We use BackgroundColor to change toolbar background color
 * </p>
 * <p>
 * We use TextColor to change text color in right side of toolbar
 * </p>
 */


public class ToolbarColorScheme {

    private ToolbarColorScheme() {
        throw new IllegalStateException("ToolbarColorScheme Utility class");
    }

    /**
     * Return the background color to be used for toolbar in different screens
     *
     * @return - Background Color
     */
    public static int getBackgroundColor(int color) {
        // -1 is the "no color given" sentinel and selects the brand color. Opaque white is also -1
        // as an int, so passing white yields the brand color.
        if (color != -1) {
            return color;

        } else {
            return MiGymColorUtil.brandColor();
        }
    }

    /**
     * Return the Text color to be used for toolbar in different screens
     *
     * @return - Text Color
     */
    public static int getTextColor(boolean isTOCA, int color) {
        // For TOCA the caller's color is used as is; there is no -1 sentinel check on this path.
        if (isTOCA) {
            return color;

        } else {
            return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
        }
    }

    /**
     * Return the Icon color to be used for toolbar in different screens
     *
     * @return - Icon Color
     */
    public static int getIconColor() {
        return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
    }

    /**
     * Return the button color to be used for toolbar in different screens
     *
     * @return - button Color
     */
    public static int getButtonColor(int color) {
        // The -1 sentinel falls back to the background-as-text color; opaque white collides with
        // it as well.
        if (color != -1) {
            return color;

        } else {
            return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
        }
    }
}
