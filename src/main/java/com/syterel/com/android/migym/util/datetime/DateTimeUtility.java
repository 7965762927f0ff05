package com.syterel.com.android.migym.util.datetime;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts the validity dates of promotions and home screen images to epoch milliseconds.
 */
public class DateTimeUtility {

    /**
     * Tried in order; each reads the start of the text.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private DateTimeUtility() {
        throw new IllegalStateException("DateTimeUtility Utility class");
    }

    /**
     * @param dateTime e.g. "2024-05-06T08:00:00", "2024-05-06 08:00" or "2024-05-06", in the
     *                 device's time zone
     * @return the epoch milliseconds, or 0 (no bound) when the text is empty or not a date
     */
    public static long getMillisecondsFromDateTimeString(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return 0;
        }
        String text = dateTime.trim().replace('T', ' ');
        // The order matters: each pattern reads only the start, so "yyyy-MM-dd" first would accept
        // "2024-05-06 08:00" and drop the time.
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            // The seconds pattern fails on text without seconds, so that text falls through to the
            // next pattern.
            Date date = format.parse(text, new ParsePosition(0));
            if (date != null) {
                return date.getTime();
            }
        }
        return 0;
    }
}
