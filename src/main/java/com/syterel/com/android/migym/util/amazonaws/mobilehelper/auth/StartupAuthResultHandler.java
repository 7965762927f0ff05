package com.syterel.com.android.migym.util.amazonaws.mobilehelper.auth;

/**
 * A StartupAuthResultHandler which can be used to receive an authentication result
 *
 */
public interface StartupAuthResultHandler {
    /**
     * Notification of startup authentication completion.
     *
     * @param authResults results of authentication
     */
    void onComplete(StartupAuthResult authResults);
}
