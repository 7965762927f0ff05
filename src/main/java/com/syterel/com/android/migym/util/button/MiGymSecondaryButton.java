/*
 * Button that applies the app font and the secondary branding colors from GymConfig when it is
 * constructed. Each constructor sets the typeface and then calls
 * setBrandedBackgroundAndTextColors, which stores the background color in a field and applies both
 * background and text colors. disable and enable only change the enabled state through the
 * inherited setEnabled.
 */
package com.syterel.com.android.migym.util.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.color.schemes.button.SecondaryButtonColorScheme;
import com.syterel.com.migym.memberme.R;

/**
 * Applies the font and color scheme for the MiGym Secondary button
 * through {@link SecondaryButtonColorScheme} and {@link GymConfig}.
 */

public class MiGymSecondaryButton extends AppCompatButton {

    /**
     * Multiplier on the HSV value channel; 0.8 keeps 80% of the brightness.
     */
    private static final float DARKENED_PERCENT = 0.8f;

    /**
     * Branding background color, stored as the input for getDarkenedBackgroundColor.
     */
    private int backgroundColor;

    public MiGymSecondaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font));
        setBrandedBackgroundAndTextColors();
    }

    public MiGymSecondaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font));
        setBrandedBackgroundAndTextColors();
    }

    public MiGymSecondaryButton(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font));
        setBrandedBackgroundAndTextColors();
    }

    /**
     * Lowers only the HSV value and keeps hue and saturation, so a value of 1.0 becomes 0.8 and
     * 0.5 becomes 0.4.
     */
    private int getDarkenedBackgroundColor() {
        float[] backgroundColorAsHSV = new float[3];
        Color.colorToHSV(backgroundColor, backgroundColorAsHSV);
        backgroundColorAsHSV[2] *= DARKENED_PERCENT;
        return Color.HSVToColor(backgroundColorAsHSV);
    }

    private void setBrandedBackgroundAndTextColors() {
        // Colors are read once here; nothing in this class applies them again later.
        GymConfig branding = GymConfig.getInstance();
        backgroundColor = SecondaryButtonColorScheme.getSecondaryButtonBackgroundColor(branding);
        // The text color is applied but not kept in a field.
        int textColor = SecondaryButtonColorScheme.getSecondaryButtonForegroundColor(branding);
        setBackgroundColor(backgroundColor);
        setTextColor(textColor);
        // Turns off the all-caps transformation so labels keep the casing they were given.
        setAllCaps(false);
    }

    /**
     * Disable this button.
     */
    public void disable() {
        // setEnabled is not overridden here, so the colors stay as they were set.
        setEnabled(false);
    }

    /**
     * Re-enable this button.
     */
    public void enable() {
        setEnabled(true);
    }

}
