package com.syterel.com.android.migym.util.amazonaws.mobile;

import com.amazonaws.regions.Regions;
import com.syterel.com.android.migym.util.amazonaws.mobilehelper.config.AWSMobileHelperConfiguration;

/**
 * AWS Mobile SDK Configuration for the "aws-my-sample-app-android-v0.16"
 * AWS Mobile Hub project.
 */
public class AWSConfiguration {

    /** Private constructor to prevent instantiation. */
    private AWSConfiguration() {}

    /** AWS Mobile Hub User Agent string. */
    static final String AWS_MOBILE_HUB_USER_AGENT =
        "MobileHub 00000000-0000-0000-0000-000000000000 aws-my-sample-app-android-v0.16";

    /**
     * Builds the helper configuration for the given Cognito region and identity pool.
     */
    static AWSMobileHelperConfiguration getAWSMobileHelperConfiguration(Regions awsSnsRegion,
                                                                        String awsCognitoIdentityPool) {

        // The region passed as the SNS region is also used as the Cognito region, so both services
        // must live in the same region.
        final AWSMobileHelperConfiguration.Builder config = new AWSMobileHelperConfiguration.Builder()
                .withCognitoRegion(awsSnsRegion)
                .withCognitoIdentityPoolId(awsCognitoIdentityPool);

        // Only region and identity pool are set; every other helper setting is left at the
        // builder's defaults.
        return config.build();
    }


}
