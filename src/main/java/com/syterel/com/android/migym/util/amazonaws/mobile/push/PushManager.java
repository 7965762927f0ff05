package com.syterel.com.android.migym.util.amazonaws.mobile.push;

import android.content.Context;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNS;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreateTopicRequest;
import com.amazonaws.services.sns.model.NotFoundException;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.SubscribeRequest;
import com.amazonaws.services.sns.model.UnsubscribeRequest;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.amazonaws.mobilehelper.util.ThreadUtils;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Push notification manager that provides abstraction of SNS platform endpoint subscriptions
 * and push notification enablement tracking.
 */
public class PushManager implements FirebaseTokenHelper.FirebaseTokenUpdateObserver {
    private static final String LOG_TAG = PushManager.class.getSimpleName();

    private static final String SNS_ENDPOINT_ATTRIBUTE_ENABLED = "Enabled";
    private static final String SNS_PROTOCOL_APPLICATION = "application";

    /**
     * TreeMap keeps topics ordered by ARN, so resubscription visits them in a fixed order.
     */
    private final Map<String, SnsTopic> topics;
    private final String platformApplicationArn;
    private final AmazonSNS sns;
    private final FirebaseTokenHelper firebaseTokenHelper;
    private final String defaultTopicArn;
    private final WeakReference<Context> context;

    private String endpointArn;
    private boolean pushEnabled;
    private boolean shouldEnablePush;
    /**
     * Null means no state has been reported yet, so the first informStateListener call always
     * notifies.
     */
    private Boolean previousPushState = null;

    /**
     * Static, so one listener is shared by every PushManager instance.
     */
    private static PushStateListener pushStateListener;

    /**
     * Creates a new push manager object with a Firebase token helper.
     *  @param context the context
     * @param firebaseTokenHelper the Firebase token listener
     * @param credentialsProvider the Amazon credentials provider to use for SNS registration
     * @param platformApplicationArn the Amazon SNS platform application ARN to be used for push
     * @param defaultTopicArn the default Amazon SNS topic
     * @param topicArns the topic arns
     * @param region the AWS region for SNS registration.
     */
    public PushManager(
            final Context context,
            final FirebaseTokenHelper firebaseTokenHelper,
            final AWSCredentialsProvider credentialsProvider,
            final String platformApplicationArn,
            final String defaultTopicArn,
            final String[] topicArns,
            final Regions region) {
        this.context = new WeakReference<>(context);
        this.firebaseTokenHelper = firebaseTokenHelper;
        this.platformApplicationArn = platformApplicationArn;
        this.defaultTopicArn = defaultTopicArn;
        // Credentials come from the Cognito identity provider; every SNS call is a network request
        // that must run off the main thread.
        this.sns = new AmazonSNSClient(credentialsProvider);
        this.sns.setRegion(Region.getRegion(region));
        this.topics = new TreeMap<>();

        // Initialize the SNS topic list with the topics in the app.
        setTopics(topicArns);

        final String previousPlatformApplication = PushNotificationPreference.getPreviousPlatformApp(context);


        // Check if we need to refresh the existing registration when the
        // platform application has been changed.
        if (!previousPlatformApplication.equalsIgnoreCase(this.platformApplicationArn)) {
            LogUtil.d(LOG_TAG, "SNS platform application ARN changed or not set. Triggering SNS endpoint refresh.");
            // The application info has changed. SNS endpoint refresh required.
            // Reset endpoint ARN.
            this.endpointArn ="";
            PushNotificationPreference.clearPushPreference(context);

            //  Disable push on startup
            this.pushEnabled = false;
            this.shouldEnablePush = true;
        } else {
            // Otherwise, our information about the push state is the last thing that was
            // persisted to SharedPreferences.
            this.endpointArn = PushNotificationPreference.getARNEndpointID(context);
            this.pushEnabled = PushNotificationPreference.isPushEnabled(context);
            this.shouldEnablePush = this.pushEnabled;
        }

        // Registration is last, so a callback never sees a partially initialized manager.
        this.firebaseTokenHelper.addTokenUpdateObserver(this);
    }

    private void createPlatformArn() {
        // Make SNS platform application request to register with Firebase.
        final CreatePlatformEndpointRequest platformEndpointRequest = new CreatePlatformEndpointRequest();
        platformEndpointRequest.setPlatformApplicationArn(platformApplicationArn);
        platformEndpointRequest.setToken(firebaseTokenHelper.getFirebaseToken());

        // Stores the endpoint ARN returned by SNS, which the enable and subscribe calls below
        // depend on.
        endpointArn = sns.createPlatformEndpoint(platformEndpointRequest).getEndpointArn();
        LogUtil.d(LOG_TAG,"endpoint arn: "+endpointArn);
    }

    private void informStateListener(){

        // Notifies only on a real change, and records the state even when no listener is set, so a
        // listener set later misses that change.
        if (previousPushState==null || pushEnabled!=previousPushState) {
            previousPushState = pushEnabled;
            if(pushStateListener == null){
                return;
            }
            ThreadUtils.runOnUiThread(() -> {
                LogUtil.d(LOG_TAG,"PushStateListener: State changed to : "+ (pushEnabled?"PUSH ENABLED":"PUSH DISABLED"));
                try{
                    pushStateListener.onPushStateChange(PushManager.this, pushEnabled);
                    LogUtil.d(LOG_TAG,"PushStateListener:onPushStateChange ok");
                } catch (Exception ex) {
                    LogUtil.e(LOG_TAG,"PushStateListener:onPushStateChange Failed : "+ex.getMessage(),ex);
                }
            });
        }
    }


    // Updates all SNS topic subscriptions with the new Firebase instance token.
    private void resubscribeToTopics() {
        final SnsTopic defaultTopic = getDefaultTopic();
        // Subscribe to all possible topics.
        for (final SnsTopic topic : topics.values()) {
            // A null stored ARN means the topic was never chosen and only the default topic is
            // subscribed; an empty ARN means the user unsubscribed and the topic is skipped.
            String arn = PushNotificationPreference.getTopicARN(topic.getTopicArn(),context.get());
            if (arn == null){
                //subscribe only to default topic
                if (topic==defaultTopic) {
                    subscribeToTopic(topic, context.get());
                    LogUtil.d(LOG_TAG, "Push Notifications - Registered for default topic: " + topic.getDisplayName());
                }
            } else if (!arn.isEmpty()){
                subscribeToTopic(topic, context.get());
                LogUtil.d(LOG_TAG, "Push Notifications - Registered for topic: " + topic.getDisplayName());
            }
        }
    }

    /**
     * Allows applications to register a listener of the push state.
     *
     * @param listener the listener to register.
     */
    public static void setPushStateListener(final PushStateListener listener) {
        PushManager.pushStateListener = listener;
    }

    /**
     * pushEnabled changes only after SNS accepts the request; when the call throws, the old value
     * stays.
     */
    private void setSNSEndpointEnabled(final boolean enabled) {
        final Map<String, String> endpointAttributes = new HashMap<>();
        endpointAttributes.put(
                SNS_ENDPOINT_ATTRIBUTE_ENABLED,
                String.valueOf(enabled));

        final SetEndpointAttributesRequest request = new SetEndpointAttributesRequest();
        request.setEndpointArn(endpointArn);
        request.setAttributes(endpointAttributes);
        this.sns.setEndpointAttributes(request);
        LogUtil.d(LOG_TAG, String.format(
                "Set push %s for endpoint arn: %s",
                enabled ? "enabled" : "disabled",
                endpointArn));

        pushEnabled = enabled;
    }

    private void setTopics(final String[] topicArnArray) {
        topics.clear();
        topics.put(defaultTopicArn, new SnsTopic(defaultTopicArn,PushNotificationPreference.getSubscriptionARN(context.get(),defaultTopicArn)));
        // The default topic is inserted first, so an identical ARN in the array replaces it with
        // an equal entry.
        for (final String arn : topicArnArray) {
            topics.put(arn, new SnsTopic(arn,PushNotificationPreference.getSubscriptionARN(context.get(),arn)));
        }
    }

    public void createSnsTopicIfNone(String eventName, GymConfig gymConfig){
        if (gymConfig !=null) {
            // Changes the region of the shared SNS client for every later call, not only for this
            // request.
            sns.setRegion(Region.getRegion(gymConfig.getAwsSnsRegion()));
        }
        CreateTopicRequest createTopicRequest = new CreateTopicRequest(eventName);
       sns.createTopic(createTopicRequest);
    }
    /**
     * Gets the default SNS topic.
     *
     * @return The SnsTopic corresponding to the default topic.
     */
    public SnsTopic getDefaultTopic() {
        return topics.get(defaultTopicArn);
    }

    /**
     * Checks if the device is registered with SNS.
     *
     * @return true if registered, false otherwise.
     */
    public boolean isRegistered() {
        // Both null and empty mean unregistered; an empty value is written after a failure or a
        // platform change.
        return endpointArn!=null && !endpointArn.isEmpty();
    }

    @Override
    public void onFirebaseTokenUpdate(final String deviceToken, final boolean tokenChanged) {
        // SNS is contacted only when the token changed or no endpoint is stored; otherwise only
        // the OK message is logged.
        if (tokenChanged || !isRegistered()) {
            try {
                LogUtil.d(LOG_TAG, "Firebase Token changed or SNS endpoint not registered.");
                try {
                    createPlatformArn();
                } catch (AmazonClientException ex) {
                    LogUtil.e(LOG_TAG, "Error creating platform endpoint ARN: " + ex.getMessage(),ex);
                    pushEnabled=false;
                    throw ex;
                }
                try {
                    LogUtil.d(LOG_TAG, "Updating push enabled state to " + shouldEnablePush);
                    setSNSEndpointEnabled(shouldEnablePush);
                } catch (AmazonClientException ex){
                    LogUtil.e(LOG_TAG,"Failed to set push enabled state : "+ex,ex);
                    throw ex;
                }
                try {
                    LogUtil.d(LOG_TAG, "Resubscribing to subscribed topics.");
                    resubscribeToTopics();
                } catch (AmazonClientException ex) {
                    LogUtil.e(LOG_TAG,"Failed resubscribing to topics : "+ex,ex);
                    throw ex;
                }

            } catch (final AmazonClientException exception) {
                // Clearing the ARN makes the next token update retry the full registration.
                endpointArn="";
                LogUtil.e(LOG_TAG, "Push Notifications - FAILED : " + exception,exception);
            } finally {
                // Runs on both success and failure, so the preferences always record the current
                // endpoint, which is empty after a failure.
                PushNotificationPreference.savePushNotificationDetails(context.get(),platformApplicationArn,endpointArn,shouldEnablePush);// We must always save new values of endpointArn and shouldEnablePush to save ENDPOINT
                informStateListener();
            }
        }
        LogUtil.d(LOG_TAG, "Push Notifications - OK ");
    }

    @Override
    public void onFirebaseTokenUpdateFailed(final Exception exception) {
        LogUtil.e(LOG_TAG, "Push Notifications - FAILED : Firebase registration failed : " + exception,exception);
        // Only the in-memory state changes; shouldEnablePush and the stored preferences are kept
        // for the next attempt.
        pushEnabled = false;
        informStateListener();
    }

    /**
     * Requests a Firebase token update, which registers the device with SNS when needed.
     *
     * @param context the context
     */
    public void registerDevice(final Context context) {
        firebaseTokenHelper.updateFirebaseToken(context);
    }

    /**
     * Sets the state of push notification enablement.
     *
     * @param enabled true if push notifications are enabled, false otherwise.
     * @param context the current application context.
     * @throws AmazonClientException if enabling fails at the Amazon SNS stage.
     */
    public void setPushEnabled(boolean enabled, Context context) {

        // The requested state is recorded first, so re-registration after a token change applies
        // it even if the SNS call below throws.
        shouldEnablePush = enabled;
        setSNSEndpointEnabled(enabled);
        informStateListener();
        // Runs only if setSNSEndpointEnabled did not throw.
        PushNotificationPreference.setPushEnabled(context, enabled);// preference will not be updated if error occurred when enabling fails at the SNS stage
        // Saving the platform ARN keeps the constructor from resetting the registration on the
        // next start.
        PushNotificationPreference.setPreviousPlatformApplication(context,platformApplicationArn);

    }

    /**
     * Subscribes to an SNS topic.
     *
     * @param snsTopic the SNS topic object.
     * @param context the current context.
     * @throws AmazonClientException if the subscription fails.
     */
    public void subscribeToTopic(final SnsTopic snsTopic, Context context) {
        try {
            final SubscribeRequest subscribeRequest = new SubscribeRequest();
            subscribeRequest.setEndpoint(endpointArn);
            subscribeRequest.setTopicArn(snsTopic.getTopicArn());
            subscribeRequest.setProtocol(SNS_PROTOCOL_APPLICATION);
            // The subscriptionArn is saved so that it is not necessary to repeat this operation,
            // unless there is a change in the token value.
            final String subsctiptionARN=sns.subscribe(subscribeRequest).getSubscriptionArn();
            snsTopic.setSubscriptionArn(subsctiptionARN);
            PushNotificationPreference.saveSubscriptionARN(context,snsTopic.getTopicArn(),subsctiptionARN);
        }catch (NotFoundException ex){
            // Creates a missing topic by its display name and retries once. A topic that is
            // still missing makes the retry throw to the caller.
            createSnsTopicIfNone(snsTopic.getDisplayName(), GymConfig.getInstance());
            final SubscribeRequest retryRequest = new SubscribeRequest();
            retryRequest.setEndpoint(endpointArn);
            retryRequest.setTopicArn(snsTopic.getTopicArn());
            retryRequest.setProtocol(SNS_PROTOCOL_APPLICATION);
            final String retryARN=sns.subscribe(retryRequest).getSubscriptionArn();//retry to subscribe
            snsTopic.setSubscriptionArn(retryARN);
            PushNotificationPreference.saveSubscriptionARN(context,snsTopic.getTopicArn(),retryARN);
        }
    }

    /**
     * Unsubscribes from an SNS topic.
     *
     * @param snsTopic the SNS topic object.
     * @param context the current context.
     * @throws AmazonClientException if the unsubscription fails.
     */
    public void unsubscribeFromTopic(final SnsTopic snsTopic, Context context) {
        if (!snsTopic.isSubscribed()) {
            return;
        }

        // The subscription ARN is reloaded from preferences and used in place of the in-memory
        // value.
        snsTopic.setSubscriptionArn(PushNotificationPreference.getSubscriptionARN(context,snsTopic.getTopicArn()));
        final UnsubscribeRequest unsubscribeRequest = new UnsubscribeRequest();
        unsubscribeRequest.setSubscriptionArn(snsTopic.getSubscriptionArn());
        sns.unsubscribe(unsubscribeRequest);
        // An empty ARN, rather than null, marks an explicit unsubscribe, so resubscribeToTopics
        // skips this topic.
        snsTopic.setSubscriptionArn("");
        PushNotificationPreference.saveSubscriptionARN(context,snsTopic.getTopicArn(),"");
    }

    /**
     * A basic callback interface for state changes in push notification enablement for this device.
     */
    public interface PushStateListener {
        /**
         * This callback is triggered whenever the enablement state for push notifications is changed.
         *
         * @param pushManager the push manager object that's managing this device's push enablement.
         * @param pushEnabled true if push is enabled, false otherwise.
         */
        void onPushStateChange(PushManager pushManager, boolean pushEnabled);
    }
}
