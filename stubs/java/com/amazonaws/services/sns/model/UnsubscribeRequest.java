package com.amazonaws.services.sns.model;

/**
 * Stand-in for the AWS SDK's UnsubscribeRequest: end a subscription.
 */
public class UnsubscribeRequest {

    private String subscriptionArn;

    public String getSubscriptionArn() {
        return subscriptionArn;
    }

    public void setSubscriptionArn(String subscriptionArn) {
        this.subscriptionArn = subscriptionArn;
    }
}
