/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

public final class EmptyTimeFilterMarkerA {
}
