package com.syterel.com.android.migym.util.amazonaws.mobilehelper.auth;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.syterel.com.android.migym.util.amazonaws.mobilehelper.config.AWSMobileHelperConfiguration;

/**
 * Holds the AWS credentials of this device: Cognito credentials from the configured identity
 * pool, used to sign the AWS service calls.
 */
public class IdentityManager {

    private final CognitoCachingCredentialsProvider credentialsProvider;

    /**
     * @param context             the application context.
     * @param clientConfiguration the configuration of the AWS clients.
     * @param configuration       the Cognito region and identity pool.
     */
    public IdentityManager(final Context context, final ClientConfiguration clientConfiguration,
                           final AWSMobileHelperConfiguration configuration) {
        // The pool id and region are read once here. The provider caches the Cognito identity and
        // credentials on the device, so they survive restarts of the app.
        this.credentialsProvider = new CognitoCachingCredentialsProvider(context,
                configuration.getCognitoIdentityPoolId(), configuration.getCognitoRegion(),
                clientConfiguration);
    }

    /**
     * @return the credentials provider for the AWS clients.
     */
    public AWSCredentialsProvider getCredentialsProvider() {
        // Returned as the AWSCredentialsProvider interface, so callers depend only on that type.
        return credentialsProvider;
    }
}
