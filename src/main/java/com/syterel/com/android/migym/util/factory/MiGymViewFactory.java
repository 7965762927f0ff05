package com.syterel.com.android.migym.util.factory;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds drawables for the app's views.
 */
public class MiGymViewFactory {

    /**
     * Scales HSV value (brightness) for the pressed look; e.g. value 0.5 becomes 0.4.
     */
    private static final float PRESSED_DARKENED_PERCENT = 0.8f;

    private MiGymViewFactory() {
        throw new IllegalStateException("MiGymView Factory class");
    }

    /**
     * @param color background color of the button
     * @return a button background in the color, darkened while the button is pressed
     */
    public static Drawable createColoredButtonDrawable(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the brightness changes; hue and saturation are kept, and alpha is kept through
        // Color.alpha.
        hsv[2] *= PRESSED_DARKENED_PERCENT;
        int pressedColor = Color.HSVToColor(Color.alpha(color), hsv);

        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        // The empty state set matches every state and StateListDrawable takes the first match, so
        // it must be added last or the pressed color never shows.
        drawable.addState(new int[]{}, new ColorDrawable(color));
        return drawable;
    }
}
