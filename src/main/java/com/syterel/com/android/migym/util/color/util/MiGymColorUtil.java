package com.syterel.com.android.migym.util.color.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.factory.MiGymViewFactory;
import com.syterel.com.migym.memberme.R;

/**
 * <h2>MiGymColorUtil</h2>
 * <p>
 * to get the color corresponding to the chain type selected in the properties file
 * </p>
 */
public class MiGymColorUtil {

    /**
     * Lazily cached singleton, used only by setCancelButtonBackground.
     */
    private static GymConfig gymConfig;

    private MiGymColorUtil() {
        throw new IllegalStateException("MiGymColor Utility class");
    }


    /**
     * To get the brand color configured in the properties
     *
     * @return {@link Integer}
     */
    public static int brandColor() {
        return GymConfig.getInstance().getBrandColor();
    }

    /**
     * To get background color configured in the properties
     *
     * @return {@link Integer}
     */
    public static int getBackgroundColor() {
        // Without a configured primary color, dark grey rgb(48,48,48) is used, the same rule as
        // getPrimaryColor.
        return GymConfig.getInstance().isPrimaryColor() ? GymConfig.getInstance().getThemePrimaryColor() : Color.rgb(48, 48, 48);
    }

    /**
     * return the color value configured in color_scheme value of in properties
     * RGB value will be converted to it's corresponding ARGB format in order to apply to UI
     *
     * @param rgba
     * @return {@link Integer}
     */
    public static int getColorInArgbFormat(String rgba) {
        // Keeps the text between the first '(' and the last character, which is assumed to be ')'.
        // Example: "rgba(255, 0, 0, 0.5)" becomes "255, 0, 0, 0.5".
        rgba = rgba.substring(rgba.indexOf('(') + 1, rgba.length() - 1);
        String[] split = rgba.split(",");
        if (split.length >= 3) {
            // The optional fourth part is a 0 to 1 fraction scaled to 0 to 255. Example: 0.5 gives
            // 128. With no fourth part the color is opaque.
            final int alpha = split.length > 3 ? Math.round(Float.parseFloat(split[3].trim()) * 255) : 255;
            final int red = Integer.parseInt(split[0].trim());
            final int green = Integer.parseInt(split[1].trim());
            final int blue = Integer.parseInt(split[2].trim());
            return (Color.argb(alpha, red, green, blue));
        }
        // Fewer than three parts returns -1, which is also opaque white. Non-numeric parts throw
        // NumberFormatException.
        return -1;
    }

    /**
     * To get Icon Tint color configured in properties
     *
     * @return {@link Integer}
     */
    public static int getIconColor() {
        return GymConfig.getInstance().getIconTintColor();
    }

    /**
     * To get the app primary theme color configured in the properties file
     *
     * @return {@link Integer}
     */
    public static int getPrimaryColor() {
        return GymConfig.getInstance().isPrimaryColor() ? GymConfig.getInstance().getThemePrimaryColor() : Color.rgb(48, 48, 48);
    }

    /**
     * To get the app secondary theme color configured in the properties file
     *
     * @return {@link Integer}
     */
    public static int getSecondaryColor() {
        return GymConfig.getInstance().isSecondaryColor() ? GymConfig.getInstance().getThemeSecondaryColor() : Color.rgb(81, 81, 81);
    }

    /**
     * To get the background color of SupportActionBar configured in the properties file
     *
     * @return {@link Integer}
     */
    public static int getSupportActionBarBackground() {
        // Picks the primary color but tests isSecondaryColor; the fallback is rgb(89,89,89).
        return GymConfig.getInstance().isSecondaryColor() ? GymConfig.getInstance().getThemePrimaryColor() : Color.rgb(89, 89, 89);
    }

    /**
     * To get the app tertiert theme color configured in the properties file
     *
     * @return {@link Integer}
     */
    public static int getTertiaryColor() {
        return GymConfig.getInstance().isTertiaryColor() ? GymConfig.getInstance().getThemeTertiaryColor() : Color.rgb(108, 108, 108);
    }

    /**
     * To get the text color configured in the properties file
     *
     * @return {@link Integer}
     */
    public static int getTextColor() {
        return GymConfig.getInstance().getThemeTextColor();
    }

    /**
     * To get updated text color
     *
     * @return {@link Integer}
     */
    public static int getUpdatedTextColor() {
        return Color.rgb(255, 197, 16);
    }

    /**
     * Scales the alpha of the given color by the given factor
     *
     * @param color {@link Integer}
     * @param alpha {@link Float}
     * @return the color with the scaled alpha
     */
    public static int setAlphaToColor(int color, float alpha) {
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        // Multiplies the existing alpha rather than replacing it. Example: alpha 200 with factor
        // 0.5 gives 100.
        final int newAlpha = Math.round(Color.alpha(color) * alpha);
        return Color.argb(newAlpha, red, green, blue);
    }

    /**
     * Set color to the textview compoundDrawables
     *
     * @param textView : TextView which has the drawables to color.
     * @param color    : Color to set on drawable.
     */
    public static void setColorToDrawables(TextView textView, int color) {
        // Covers left, top, right and bottom drawables. SRC_IN keeps each shape and replaces its
        // color.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * To set the background color configured in the properties
     *
     * @param button
     */
    public static void setCancelButtonBackground(Button button, Context context) {
        // The chain name is trimmed and matched ignoring case. getCurrentChainName() is
        // dereferenced unchecked, so a null name throws.
        button.setBackground(MiGymViewFactory.createColoredButtonDrawable("YMCA_Chicago".equalsIgnoreCase(GymConfig.getInstance().getCurrentChainName().trim()) ? getSupportActionBarBackground() : ContextCompat.getColor(context,R.color.grey)));
        if (gymConfig == null) {
            gymConfig = GymConfig.getInstance();
        }
        // With the override on, buttons use the theme text color; otherwise they use white.
        if (gymConfig != null && gymConfig.isTextColorOverridesDefaultStyles()) {
            button.setTextColor(MiGymColorUtil.getTextColor());
        } else {
            button.setTextColor(Color.WHITE);
        }
    }

    /**
     * To get text color to be displayed on the view (Mostly in the brand color backgrounds)
     *
     * @return {@link Integer}
     */
    public static int getBackgroundColorAsTextColorWithOverrideEnabled() {
        // The override switches from background color to theme text color, so text stays readable
        // on brand-colored views.
        if (GymConfig.getInstance().isTextColorOverridesDefaultStyles()) {
            return getTextColor();
        } else {
            return getBackgroundColor();
        }
    }

    /**
     * To get brand color to be displayed on the view (Mostly in the text color )
     *
     * @return {@link Integer}
     */
    public static int getBrandColorAsTextColorWithOverrideEnabled(GymConfig gymConfig) {
        // The caller must pass a non-null config; the null fallback used elsewhere is not applied
        // here.
        if (gymConfig.isTextColorOverridesDefaultStyles()) {
            return getTextColor();
        } else {
            return brandColor();
        }
    }

    /**
     * To give low light effect to view: a translucent black overlay for white,
     * a translucent white overlay otherwise
     *
     * @param view
     */
    public static void setLowLightEffectToView(final View view, int lowLightColor) {
        final boolean isInvertColor = lowLightColor == (Color.WHITE);
        // 80 << 24 is alpha 80 of 255, about 31 percent. On white it is black with that alpha;
        // otherwise it is white.
        int opacity = 80;
        if (isInvertColor) {
            // The view must have a background; getBackground() is not null-checked.
            view.getBackground().setColorFilter(opacity << 24, PorterDuff.Mode.SRC_ATOP);
        } else {
            view.getBackground().setColorFilter((opacity << 24) | 0x00FFFFFF, PorterDuff.Mode.SRC_ATOP);
        }
        // Forces a redraw so the new filter shows immediately.
        view.invalidate();
    }
}
