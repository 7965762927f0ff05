package com.syterel.com.android.migym.features.base.interfaces;

/**
 * Implemented by screens that can reload what they show.
 */
public interface RefreshInterface {

    /**
     * Reloads the content of the screen. Screens with nothing to reload keep this empty default.
     */
    default void refreshScreen() {
    }
}
