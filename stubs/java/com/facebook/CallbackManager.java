package com.facebook;

/**
 * Stand-in for the Facebook SDK's CallbackManager: routes activity results to the login and share
 * callbacks registered with it. No Facebook activity runs here, so no result ever comes.
 */
public interface CallbackManager {

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
