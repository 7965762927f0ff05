package com.syterel.com.android.migym.util.amazonaws.mobilehelper.auth;

/**
 * Receives an identity ID or an error.
 *
 */
public interface IdentityHandler {
    /**
     * Called when an IdentityId is returned for a user.
     *
     * @param identityId the identity Id
     */
    void onIdentityId(String identityId);

    /**
     * Called when an error was encountered while getting an identity ID.
     *
     * @param exception the exception that occurred
     */
    void handleError(Exception exception);
}
