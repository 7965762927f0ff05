/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.syterel.com.android.migym.features.locations.activities;

public final class EmptyLocationActivityOne {}
