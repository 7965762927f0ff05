package com.syterel.com.android.migym.util.snackbar;

import android.view.View;
import android.widget.TextView;

import com.syterel.com.migym.memberme.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Common class for showing SnackBar
 */

public class SnackBarUtil {

    private SnackBarUtil() {
        throw new IllegalStateException("SnackBar Utility class");
    }

    /**
     * MiGym SnackBar color to match with theme
     *
     * @param view        View instance
     * @param text        SnackBar String text
     * @param actionColor int color
     * @param duration    int snack bar duration flag
     * @return SnackBar Object
     */
    public static Snackbar getMiGymSnackBar(View view, String text, int actionColor, int duration) {
        Snackbar snackbar = Snackbar.make(view, text, duration);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        // Allows up to three lines so longer messages are not cut to the default line limit.
        textView.setMaxLines(3);
        // A colour of 0 or less leaves the theme's default action text colour in place.
        if (actionColor > 0) {
            snackbar.setActionTextColor(actionColor);
        }
        return snackbar;
    }

}
