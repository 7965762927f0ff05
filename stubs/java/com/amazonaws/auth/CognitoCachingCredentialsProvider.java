package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.regions.Regions;

/**
 * Stand-in for the AWS SDK's CognitoCachingCredentialsProvider: credentials for a Cognito
 * identity pool. Cognito can't be reached here; this only names the pool and region the
 * credentials would come from.
 */
public class CognitoCachingCredentialsProvider implements AWSCredentialsProvider {

    private final String identityPoolId;
    private final Regions region;

    /**
     * Context and configuration go unused here, unlike the SDK.
     */
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region,
                                             ClientConfiguration clientConfiguration) {
        this.identityPoolId = identityPoolId;
        this.region = region;
    }
}
