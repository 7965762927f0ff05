/*
 * Builds and holds one process-wide AWS mobile client, whose role here is to own the PushManager
 * that registers this device with SNS. initializeMobileClientIfNecessary reads the region,
 * identity pool, platform ARN and topic prefix from GymConfig, and creates an IdentityManager for
 * Cognito credentials. It passes these through the Builder into the private constructor, which
 * wires a FirebaseTokenHelper to a new PushManager and then starts the token check. The client is
 * kept in a static field that defaultMobileClient returns.
 */
package com.syterel.com.android.migym.util.amazonaws.mobile;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.regions.Regions;
import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.FirebaseTokenHelper;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushManager;
import com.syterel.com.android.migym.util.amazonaws.mobilehelper.auth.IdentityManager;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;

/**
 *  AWS Mobile Android Client. Encapsulates AWS Mobile Helper components.
 */
public class AWSMobileClient {

    /**
     * Builder class used to create a customized Mobile Client.
     */
    public static class Builder {
        /**
         * Only the application context is kept, and weakly, so the builder never holds an
         * Activity; build passes whatever the reference still holds.
         */
        private final WeakReference<Context> applicationContext;
        private IdentityManager identityManager;
        private Regions cognitoRegion;
        private String amazonSnsPlatformApplicationArn;
        private String amazonSnsDefaultTopicArn;
        private String[] amazonSnsTopicArnArray;
        private String googleCloudMessagingSenderId;

        public Builder(final Context applicationContext) {
            this.applicationContext = new WeakReference<Context>(applicationContext.getApplicationContext());
        }

        /**
         * Fields not set through the with-methods reach the constructor as null. The identity
         * manager and sender ID must be set: the constructor dereferences the first, and
         * FirebaseTokenHelper throws IllegalArgumentException for a null or empty second.
         */
        public AWSMobileClient build() {
            return new AWSMobileClient(
                    applicationContext.get(),
                    cognitoRegion,
                    identityManager,
                    amazonSnsPlatformApplicationArn,
                    amazonSnsDefaultTopicArn,
                    amazonSnsTopicArnArray,
                    googleCloudMessagingSenderId
            );
        }

        Builder withAmazonSnsDefaultTopicArn(final String amazonSnsDefaultTopicArn) {
            this.amazonSnsDefaultTopicArn = amazonSnsDefaultTopicArn;
            return this;
        }

        Builder withAmazonSnsPlatformApplicationArn(final String amazonSnsPlatformApplicationArn) {
            this.amazonSnsPlatformApplicationArn = amazonSnsPlatformApplicationArn;
            return this;
        }

        public Builder withClientConfiguration() {
            return this;
        }


        Builder withAmazonSnsTopicArnArray(final String[] amazonSnsTopicArnArray) {
            this.amazonSnsTopicArnArray = amazonSnsTopicArnArray;
            return this;
        }

        Builder withCognitoRegion(final Regions cognitoRegion) {
            this.cognitoRegion = cognitoRegion;
            return this;
        }

        Builder withCognitoIdentityPoolID() {
            return this;
        }

        Builder withGoogleCloudMessagingSenderId(final String googleCloudMessagingSenderId) {
            this.googleCloudMessagingSenderId = googleCloudMessagingSenderId;
            return this;
        }

        Builder withIdentityManager(final IdentityManager identityManager) {
            this.identityManager = identityManager;
            return this;
        }

    }

    private static final String LOG_TAG = AWSMobileClient.class.getSimpleName();

    /**
     * Null until setDefaultMobileClient runs, so defaultMobileClient returns null before
     * initialization.
     */
    private static AWSMobileClient instance;

    private final PushManager pushManager;

    private AWSMobileClient(Context applicationContext,
                            Regions cognitoRegion,
                            IdentityManager identityManager,
                            String awsSnsPlatformApplicationArn,
                            String amazonSnsDefaultTopicArn,
                            String[] amazonSnsTopicArnArray,
                            String googleCloudMessagingSenderId) {
        final FirebaseTokenHelper firebaseTokenHelper = new FirebaseTokenHelper(applicationContext, googleCloudMessagingSenderId);

        // The PushManager constructor adds itself as an observer on the helper, which is why it is
        // created before init runs. init starts the token fetch, and the result is delivered to
        // the observers registered when it arrives.
        this.pushManager = new PushManager(applicationContext, firebaseTokenHelper,identityManager.getCredentialsProvider(),
                awsSnsPlatformApplicationArn, amazonSnsDefaultTopicArn,
                amazonSnsTopicArnArray, cognitoRegion);
        firebaseTokenHelper.init(applicationContext);
    }

    /** Returns the default mobile client. */
    public static AWSMobileClient defaultMobileClient() { return instance; }

    public static void initializeMobileClientIfNecessary(final Context context,String senderId, String[] topics)
    {
        final GymConfig gymConfig=GymConfig.getInstance();
        final Regions awsSnsRegion=gymConfig.getAwsSnsRegion();
        final String awsCognitoIdentityPool=gymConfig.getAwsCognitoIdentityPool();
        final String awsSnsPlatformArn=gymConfig.getAwsMobileHubARNAndroid();
        // The name is the topic prefix followed directly by the admin channel, then a hyphen and
        // the chain name; for example, prefix "p-", channel "admin" and chain "north" give
        // "p-admin-north".
        final String defaultTopic=gymConfig.getAwsSnsTopicPrefix() + GymConstants.adminNotificationChannel+"-"+
                gymConfig.getCurrentChainName();
        LogUtil.d(LOG_TAG, "Initializing AWS Mobile Client...");

        final ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setUserAgent(AWSConfiguration.AWS_MOBILE_HUB_USER_AGENT);
        final IdentityManager identityManager = new IdentityManager(context, clientConfiguration,
                AWSConfiguration.getAWSMobileHelperConfiguration(awsSnsRegion,awsCognitoIdentityPool));

        // Each call builds a new IdentityManager and client and replaces any stored default. The
        // topics array must be non-null, because PushManager iterates it while building its topic
        // map.
        AWSMobileClient.setDefaultMobileClient(new AWSMobileClient
                .Builder(context)
                .withCognitoRegion(awsSnsRegion)
                .withCognitoIdentityPoolID()
                .withIdentityManager(identityManager)
                .withClientConfiguration()
                .withAmazonSnsPlatformApplicationArn(awsSnsPlatformArn)
                .withAmazonSnsDefaultTopicArn(defaultTopic)
                .withAmazonSnsTopicArnArray(topics)
                .withGoogleCloudMessagingSenderId(senderId)
                .build());

    }

    public static void setDefaultMobileClient(AWSMobileClient client){
        instance=client;
    }

    public PushManager getPushManager() {

        return pushManager;
    }
}
