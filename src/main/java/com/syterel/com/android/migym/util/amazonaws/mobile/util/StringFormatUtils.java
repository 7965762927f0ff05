package com.syterel.com.android.migym.util.amazonaws.mobile.util;

/**
 * Utility class to perform String transformations and formatting
 */
public final class StringFormatUtils {

    /**
     * The private constructor prevents instantiation; the class declares no other members.
     */
    private StringFormatUtils() {
    }

}
