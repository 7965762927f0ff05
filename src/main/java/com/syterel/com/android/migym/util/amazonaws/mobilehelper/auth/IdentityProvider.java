package com.syterel.com.android.migym.util.amazonaws.mobilehelper.auth;

import android.content.Context;

import com.syterel.com.android.migym.util.amazonaws.mobilehelper.config.AWSMobileHelperConfiguration;

/**
 * Provides a generic API to work with different federated identity providers.
 *
 */
public interface IdentityProvider {

    /**
     * Called when the provider is created.
     *
     * @param context       the application context
     * @param configuration the configuration data
     */
    void initialize(Context context, AWSMobileHelperConfiguration configuration);

    /**
     * Obtain a token to exchange with Cognito for temporary credentials.
     *
     * @return a token
     */
    String getToken();

    /**
     * Force a token refresh.
     *
     * @return a refreshed token
     */
    String refreshToken();

    /**
     * @return the login key for the provider used by Cognito
     */
    String getCognitoLoginKey();

    /**
     * @return The name of the provider
     */
    String getDisplayName();

    /**
     * @return The type of the provider
     */
    IdentityProviderType getProviderType();

    /**
     * @return The image URL for the provider.
     */
    String getUserImageUrl();

    /**
     * @return The user name
     */
    String getUserName();

    /**
     * @return whether or not the user is authenticated.
     */
    boolean isUserSignedIn();

    /**
     * Signs the user out of this identity provider.
     */
    void signOut();

    /**
     * Reloads the cached user information.
     */
    void reloadUserInfo();
}
