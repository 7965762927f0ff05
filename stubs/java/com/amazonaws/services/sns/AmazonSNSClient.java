package com.amazonaws.services.sns;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.amazonaws.services.sns.model.CreateTopicRequest;
import com.amazonaws.services.sns.model.CreateTopicResult;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.SubscribeRequest;
import com.amazonaws.services.sns.model.SubscribeResult;
import com.amazonaws.services.sns.model.UnsubscribeRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the AWS SDK's AmazonSNSClient. Amazon SNS can't be reached here, so this client
 * keeps the SNS state in memory for the life of the process, shared by every client like the
 * service's: platform endpoints with their attributes, topics and subscriptions. Like SNS, an
 * endpoint is named after its platform application and token, and a subscription after its
 * topic and endpoint, so repeating a call gives the same ARN. Topics made here belong to the
 * account {@link #ACCOUNT_ID}; a subscription is taken for any topic ARN.
 */
public class AmazonSNSClient implements AmazonSNS {

    /** The account of the topics this stand-in creates. */
    public static final String ACCOUNT_ID = "000000000000";

    private static final Map<String, Map<String, String>> endpoints = new HashMap<>();
    private static final Set<String> topics = new HashSet<>();
    private static final Map<String, String[]> subscriptions = new HashMap<>();

    private Region region = Region.getRegion(com.amazonaws.regions.Regions.US_EAST_1);

    /**
     * Credentials go unused here; the SDK signs every call with them.
     */
    public AmazonSNSClient(AWSCredentialsProvider credentialsProvider) {
    }

    @Override
    public void setRegion(Region region) {
        this.region = region;
    }

    @Override
    public CreatePlatformEndpointResult createPlatformEndpoint(CreatePlatformEndpointRequest request) {
        // arn:aws:sns:REGION:ACCOUNT:app/GCM/NAME gives arn:aws:sns:REGION:ACCOUNT:endpoint/GCM/NAME/ID
        final String endpointArn = request.getPlatformApplicationArn().replace(":app/", ":endpoint/")
                + "/" + nameId(request.getPlatformApplicationArn() + request.getToken());
        synchronized (endpoints) {
            Map<String, String> attributes = endpoints.get(endpointArn);
            if (attributes == null) {
                attributes = new HashMap<>();
                attributes.put("Token", request.getToken());
                attributes.put("Enabled", "true");
                endpoints.put(endpointArn, attributes);
            }
        }
        return new CreatePlatformEndpointResult(endpointArn);
    }

    @Override
    public void setEndpointAttributes(SetEndpointAttributesRequest request) {
        synchronized (endpoints) {
            Map<String, String> attributes = endpoints.get(request.getEndpointArn());
            // An unknown endpoint ARN is created here; SNS answers NotFoundException.
            if (attributes == null) {
                attributes = new HashMap<>();
                endpoints.put(request.getEndpointArn(), attributes);
            }
            attributes.putAll(request.getAttributes());
        }
    }

    @Override
    public CreateTopicResult createTopic(CreateTopicRequest request) {
        final String topicArn = "arn:aws:sns:" + region.getName() + ":" + ACCOUNT_ID + ":" + request.getName();
        synchronized (topics) {
            topics.add(topicArn);
        }
        return new CreateTopicResult(topicArn);
    }

    @Override
    public SubscribeResult subscribe(SubscribeRequest request) {
        final String subscriptionArn = request.getTopicArn() + ":"
                + nameId(request.getTopicArn() + request.getEndpoint());
        synchronized (subscriptions) {
            subscriptions.put(subscriptionArn,
                    new String[]{request.getTopicArn(), request.getProtocol(), request.getEndpoint()});
        }
        return new SubscribeResult(subscriptionArn);
    }

    @Override
    public void unsubscribe(UnsubscribeRequest request) {
        synchronized (subscriptions) {
            subscriptions.remove(request.getSubscriptionArn());
        }
    }

    private static String nameId(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
