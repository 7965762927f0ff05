/*
 * Declares an empty final class with no members of its own.
 */
package com.syterel.com.android.migym.features.base.activities;

public final class EmptyBaseActivityMarkerOne {
}
