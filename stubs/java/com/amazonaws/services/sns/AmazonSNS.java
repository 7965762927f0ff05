package com.amazonaws.services.sns;

import com.amazonaws.regions.Region;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.amazonaws.services.sns.model.CreateTopicRequest;
import com.amazonaws.services.sns.model.CreateTopicResult;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.SubscribeRequest;
import com.amazonaws.services.sns.model.SubscribeResult;
import com.amazonaws.services.sns.model.UnsubscribeRequest;

/**
 * Stand-in for the AWS SDK's AmazonSNS interface: the Amazon SNS calls the app makes. See
 * AmazonSNSClient for the in-memory stand-in that answers them.
 */
public interface AmazonSNS {

    void setRegion(Region region);

    CreatePlatformEndpointResult createPlatformEndpoint(CreatePlatformEndpointRequest request);

    void setEndpointAttributes(SetEndpointAttributesRequest request);

    CreateTopicResult createTopic(CreateTopicRequest request);

    SubscribeResult subscribe(SubscribeRequest request);

    void unsubscribe(UnsubscribeRequest request);
}
