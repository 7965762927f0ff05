package com.syterel.com.android.migym.util.color.util;

import com.syterel.com.android.migym.data.business.GymConfig;

/**
 * <h2>ColorSchemeUtil</h2>
 * <p>
 * This is the util class for all the color settings of each widgets.
 * </p>
 */
public class ColorSchemeUtil {
    final static String CROSBY_WELLNESS_CENTER = "Crosby_Wellness_Center";

    private ColorSchemeUtil() {
        throw new IllegalStateException("ColorSchemeUtil Utility class");
    }

    /**
     * This method is used to retrieve if the current app is Crosby Wellness Center.
     * @return : true if it is the Crosby app, false otherwise.
     */
    public static boolean isCrosbyWellnessApp() {
        String currentChain = GymConfig.getInstance().getCurrentChainName();
        // The chain name must match exactly, case included. A null chain name means not Crosby.
        return (currentChain != null && currentChain.equals(CROSBY_WELLNESS_CENTER));
    }

}
