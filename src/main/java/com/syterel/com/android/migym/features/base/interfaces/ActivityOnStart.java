package com.syterel.com.android.migym.features.base.interfaces;

/**
 * Implemented by screens that build their own views while the base activity starts up.
 */
public interface ActivityOnStart {

    /**
     * Called once during the base activity's setup, before the navigation drawer is built; the
     * screen inflates its layout and sets up its views here.
     */
    void activityInitialization();
}
