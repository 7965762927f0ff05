/*
 * Declares an empty final class that has no members at all.
 */
package com.syterel.com.android.migym.features.splashscreen.activities;

public final class SplashPlaceholderThree {
}
