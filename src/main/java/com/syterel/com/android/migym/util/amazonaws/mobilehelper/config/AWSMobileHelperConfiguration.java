package com.syterel.com.android.migym.util.amazonaws.mobilehelper.config;

import com.amazonaws.regions.Regions;

/**
 * Configuration of the AWS Mobile Helper: the Cognito region and identity pool that the
 * IdentityManager gets its credentials from.
 */
public class AWSMobileHelperConfiguration {

    private final Regions cognitoRegion;
    private final String cognitoIdentityPoolId;

    /**
     * Private, so instances come only from Builder.build(). Both fields are final, so a built
     * configuration never changes.
     */
    private AWSMobileHelperConfiguration(final Regions cognitoRegion, final String cognitoIdentityPoolId) {
        this.cognitoRegion = cognitoRegion;
        this.cognitoIdentityPoolId = cognitoIdentityPoolId;
    }

    /**
     * @return the region of the Cognito identity pool.
     */
    public Regions getCognitoRegion() {
        return cognitoRegion;
    }

    /**
     * @return the Cognito identity pool ID.
     */
    public String getCognitoIdentityPoolId() {
        return cognitoIdentityPoolId;
    }

    /**
     * Builder for the helper configuration.
     */
    public static class Builder {
        private Regions cognitoRegion;
        private String cognitoIdentityPoolId;

        /**
         * Returns this so the calls can be chained.
         */
        public Builder withCognitoRegion(final Regions cognitoRegion) {
            this.cognitoRegion = cognitoRegion;
            return this;
        }

        public Builder withCognitoIdentityPoolId(final String cognitoIdentityPoolId) {
            this.cognitoIdentityPoolId = cognitoIdentityPoolId;
            return this;
        }

        public AWSMobileHelperConfiguration build() {
            // Nothing is checked here: an unset region or pool id reaches the configuration as
            // null. Each call makes a new object, so later with... calls leave earlier builds
            // unchanged.
            return new AWSMobileHelperConfiguration(cognitoRegion, cognitoIdentityPoolId);
        }
    }
}
