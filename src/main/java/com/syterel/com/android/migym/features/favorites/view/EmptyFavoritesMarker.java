/*
 * Holds no members and cannot be subclassed.
 */
package com.syterel.com.android.migym.features.favorites.view;

public final class EmptyFavoritesMarker {
}
