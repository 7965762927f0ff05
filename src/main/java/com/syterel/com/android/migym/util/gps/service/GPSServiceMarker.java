/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.syterel.com.android.migym.util.gps.service;

public final class GPSServiceMarker {
}
