/*
 * Declares an empty final class with no fields or methods.
 */
package com.syterel.com.android.migym.util.toolbar.factory;

public final class FactoryMarker {}
