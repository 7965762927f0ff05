/*
 * Declares an empty final class with no fields or methods.
 */
package com.syterel.com.android.migym.api.util;

public final class UtilPlaceholder {
}
