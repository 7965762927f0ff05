package com.syterel.com.android.migym.util.hometiles;

import android.content.Context;

import com.syterel.com.android.migym.util.firebase.FirebaseController;

/**
 * Helpers for the sizes that home tile data gives in dp.
 */
public class HomeTileUtil {

    private HomeTileUtil() {
        throw new IllegalStateException("HomeTile Utility class");
    }

    /**
     * Converts a dp value from the tile data to pixels, rounded; e.g. "4" at density 2.75 gives
     * 11.
     *
     * @param dpValue the value as text
     * @return the pixels, or 0 when the text is missing or not a number
     */
    public static int getConvertedPixels(String dpValue, Context context) {
        // Null gives 0 without a report; empty or non-numeric text throws below and is reported.
        if (dpValue == null) {
            return 0;
        }
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Surrounding spaces are trimmed; adding 0.5 before the cast rounds to the nearest
            // pixel: 4 × 2.75 = 11.0 gives 11.
            return (int) (Float.parseFloat(dpValue.trim()) * scale + 0.5f);
        } catch (NumberFormatException e) {
            FirebaseController.recordException(e);
            return 0;
        }
    }
}
