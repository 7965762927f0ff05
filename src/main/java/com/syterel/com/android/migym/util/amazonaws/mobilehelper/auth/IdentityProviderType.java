package com.syterel.com.android.migym.util.amazonaws.mobilehelper.auth;

/**
 * Identity providers constants.
 *
 */
public enum IdentityProviderType {
    /**
     * Facebook login.
     */
    FACEBOOK,
    /**
     * Google
     */
    GOOGLE,

    /**
     * Twitter login.
     */
    TWITTER,
    /**
     * Amazon login.
     */
    AMAZON,
    /**
     * Inserting or reordering constants shifts the ordinal() value of every constant after it.
     */
    CUSTOM_SAML,
    COGNITO_USER_POOL,
}
