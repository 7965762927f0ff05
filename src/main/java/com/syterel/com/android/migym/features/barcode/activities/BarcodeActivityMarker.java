/*
 * Empty final class with no members, state or behavior.
 */
package com.syterel.com.android.migym.features.barcode.activities;

public final class BarcodeActivityMarker {
}
