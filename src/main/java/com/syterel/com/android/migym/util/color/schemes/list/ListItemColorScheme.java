package com.syterel.com.android.migym.util.color.schemes.list;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.color.util.ColorSchemeUtil;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;

/**
 * <h2>ListItemColorScheme</h2>
 * <p>
 *     We use Accessory Color to change the color of the main arrow ie. ">" symbol / up and down arrow in the list items
 * </p>
 * <p>
 *     We use Horizontal divider color to change the Divider color in the list items
 * </p>
 */


public class ListItemColorScheme {

    private ListItemColorScheme() {
        throw new IllegalStateException("ListItemColorScheme Utility class");
    }

    /**
     * Return the background color to be used for the list items in different screens
     *
     * @return - Background Color
     */
    public static int getBackgroundColor() {
        // An unselected item uses the theme background, or dark grey when no primary color is
        // configured.
        return MiGymColorUtil.getBackgroundColor();

    }
	
    public static int getTextColor() {
        return MiGymColorUtil.getTextColor();
    }

    public static int getIconColor() {
        return MiGymColorUtil.getIconColor();
    }

    public static int getAccessoryColor() {
        // Accessory arrows take the text color for every chain; only the selected-state getters
        // special-case Crosby.
        return MiGymColorUtil.getTextColor();
    }

	/**
     * Return the Text(Title/SubTitle) color to be used for the horizontal divider in different screens
     *
     * @return - Text Color
     */
    public static int getHorizontalDividerColor() {
        return MiGymColorUtil.getTextColor();
    }


    /**
     * Return the background color to be used for the selected list items in different screens
     *
     * @return - Background Color
     */
    public static int getSelectedViewBackgroundColor() {
        // The selected background matches the header section background, the theme secondary
        // color.
        return GymConfig.getInstance().getThemeSecondaryColor();
    }

    /**
     * Return the Text(Title/SubTitle) color to be used for the selected list items in different screens
     *
     * @return - Text Color
     */
    public static int getSelectedViewTextColor() {
        // Only the Crosby chain switches selected text to the background-as-text color.
        if (ColorSchemeUtil.isCrosbyWellnessApp()) {
            return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
        } else {
            return MiGymColorUtil.getTextColor();
        }
    }

    /**
     * Return the Text(Title/SubTitle) color to be used for the accessory view in different screens
     *
     * @return - Text Color
     */
    public static int getSelectedViewAccessoryColor() {
        if (ColorSchemeUtil.isCrosbyWellnessApp()) {
            return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
        } else {
            return MiGymColorUtil.getTextColor();
        }
    }

    /**
     * Return the color to be used for the icon of the selected view in different screens
     *
     * @return - Icon Color
     */
    public static int getSelectedViewIconColor() {
        // Crosby uses the same text-derived color for icons; other chains keep the configured icon
        // tint.
        if (ColorSchemeUtil.isCrosbyWellnessApp()) {
            return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
        } else {
            return MiGymColorUtil.getIconColor();
        }
    }
}
