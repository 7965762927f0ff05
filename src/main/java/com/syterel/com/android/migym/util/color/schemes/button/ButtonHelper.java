/*
 * Themes each direct child of a button layout. TextView children go through
 * PrimaryButtonColorScheme, which also paints the layout's background with the primary colour.
 * ImageView children are tinted with the passed colour.
 */
package com.syterel.com.android.migym.util.color.schemes.button;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syterel.com.android.migym.data.business.GymConfig;

/**
 * <h2>ButtonHelper</h2>
 * <p>To apply the colorscheme to all the primary buttons</p>
 */
public class ButtonHelper {
    public static void setupPrimaryButtonTheme(LinearLayout layout, int color, GymConfig gymConfig) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = layout.getChildAt(i);
            if (null != childView) {
                // The layout is passed as the container, so every TextView child sets the same
                // layout background again.
                if (childView instanceof TextView)
                    PrimaryButtonColorScheme.setPrimaryBackgroundColorSchemeForTheView(layout, ((TextView) childView), gymConfig);
                if (childView instanceof ImageView) {
                    final ImageView colorIcon = ((ImageView) childView);
                    colorIcon.setColorFilter(color);
                    // The filter is set on the view and also on its drawable, using SRC_ATOP.
                    colorIcon.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }
}
