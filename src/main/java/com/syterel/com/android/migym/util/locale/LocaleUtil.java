package com.syterel.com.android.migym.util.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * Reads the locale the app's resources are shown in.
 */
public class LocaleUtil {

    /**
     * Only static methods are used; the constructor throws so that no instance is made.
     */
    private LocaleUtil() {
        throw new IllegalStateException("Locale Utility class");
    }

    /**
     * @return the first locale of the context's configuration, e.g. en_US
     */
    public static Locale getLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Configuration.getLocales exists from API 24 (N) onward. Older versions only have the
        // single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }
}
