package com.syterel.com.android.migym.util.color.schemes.list;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.color.util.ColorSchemeUtil;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;

/**
 * <h2>HeaderSectionColorScheme</h2>
 * <p>
 *     We use Accessory Color to change the color of the main arrow ie. ">" symbol / up and down arrow in the list items
 * </p>
 * <p>
 *     We use Horizontal divider color to change the Divider color in the list items
 * </p>
 */
public class HeaderSectionColorScheme {
    private HeaderSectionColorScheme() {
        throw new IllegalStateException("HeaderSectionColorScheme Utility class");
    }
    /**
     * Return the background color to be used for the list items in different screens
     *
     * @return - Background Color
     */
    public static int getBackgroundColor() {
        // Headers use the theme secondary color directly, without the isSecondaryColor fallback
        // that MiGymColorUtil.getSecondaryColor applies.
        return GymConfig.getInstance().getThemeSecondaryColor();
    }

    /**
     * Return the Text(Title/SubTitle) color to be used for the list items in different screens
     *
     * @return - Text Color
     */
    public static int getTextColor() {
        // For the Crosby chain, header text uses the background-as-text color, which follows the
        // text-color override. Other chains use the plain theme text color.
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
    public static int getAccessoryColor() {
        // The same chain rule as the text color applies, so the accessory arrow always matches the
        // header text.
        if (ColorSchemeUtil.isCrosbyWellnessApp()) {
            return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
        } else {
            return MiGymColorUtil.getTextColor();
        }
    }

    /**
     * Return the Text(Title/SubTitle) color to be used for the horizontal divider in different screens
     *
     * @return - Text Color
     */
    public static int getHorizontalDividerColor() {
        // The divider follows the same chain rule, so it matches the header text color.
        if (ColorSchemeUtil.isCrosbyWellnessApp()) {
            return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
        } else {
            return MiGymColorUtil.getTextColor();
        }
    }

}
