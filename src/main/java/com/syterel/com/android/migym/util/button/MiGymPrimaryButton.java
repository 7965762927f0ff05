package com.syterel.com.android.migym.util.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.color.schemes.button.PrimaryButtonColorScheme;
import com.syterel.com.android.migym.util.factory.MiGymViewFactory;
import com.syterel.com.migym.memberme.R;

/**
 * Applies the font and color scheme for the MiGym Primary button
 * through {@link PrimaryButtonColorScheme} and {@link GymConfig}.
 */
public class MiGymPrimaryButton extends AppCompatButton {

    /**
     * Scales HSV value (brightness) for the disabled look; e.g. value 0.5 becomes 0.4.
     */
    private static final float DARKENED_PERCENT = 0.8f;

    private int backgroundColor;
    private int textColor;

    /**
     * Each constructor applies the font and the branded colors after super, replacing any
     * background or text color set in XML.
     */
    public MiGymPrimaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font));
        setBrandedBackgroundAndTextColors();
    }

    public MiGymPrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font));
        setBrandedBackgroundAndTextColors();
    }

    public MiGymPrimaryButton(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font));
        setBrandedBackgroundAndTextColors();
    }

    /**
     * Hue and saturation stay unchanged; only brightness drops to 80%.
     */
    private int getDarkenedBackgroundColor() {
        float[] backgroundColorAsHSV = new float[3];
        Color.colorToHSV(backgroundColor, backgroundColorAsHSV);
        backgroundColorAsHSV[2] *= DARKENED_PERCENT;
        return Color.HSVToColor(backgroundColorAsHSV);
    }

    private void setBrandedBackgroundAndTextColors() {
        GymConfig branding = GymConfig.getInstance();
        backgroundColor = PrimaryButtonColorScheme.getPrimaryButtonBackgroundColor(branding);
        textColor = PrimaryButtonColorScheme.getPrimaryButtonForegroundColor(branding);
        // The plain color background set here is replaced by the factory drawable the first time
        // setEnabled(true) or setBackgroundAndTextColor runs.
        setBackgroundColor(backgroundColor);
        setTextColor(textColor);
        setAllCaps(false);
    }

    /**
     * Disable this button.
     */
    public void disable() {
        setEnabled(false);
    }

    /**
     * Re-enable this button.
     */
    public void enable() {
        setEnabled(true);
    }

    /**
     * Toggle background and text color to the new colors.
     *
     * @param background color of this button's background
     * @param textColor  color of this button's text
     */
    public void setBackgroundAndTextColor(int background, int textColor) {
        // Both colors are stored so setEnabled(true) can restore them after a disable.
        this.backgroundColor = background;
        setBackground(MiGymViewFactory.createColoredButtonDrawable(background));
        if(textColor == Color.WHITE){
            setTextColor(Color.WHITE);
            this.textColor = Color.WHITE;
        } else {
            setTextColor(textColor);
            this.textColor = textColor;
        }

    }

    /**
     * Toggle the enabled state of this view. A disabled button shows a
     * darkened background.
     *
     * @param enabled True if this view is enabled, false otherwise.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            setBackgroundAndTextColor(backgroundColor, textColor);
        } else {
            setBackgroundColor(getDarkenedBackgroundColor());
        }
    }
}
