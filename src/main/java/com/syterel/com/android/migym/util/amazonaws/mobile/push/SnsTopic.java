package com.syterel.com.android.migym.util.amazonaws.mobile.push;

/**
 * A SnsTopic represents a subscribe-able entity.
 */
public final class SnsTopic {
    private final String displayName;
    private final String topicArn;
    private String subscriptionArn;

    /**
     * Creates a new SnsTopic.
     *
     * @param topicArn        The resource descriptor for this topic, which can also be used to
     *                        subscribe.
     * @param subscriptionArn The subscription's resource descriptor or null if not subscribed.
     */
    public SnsTopic(String topicArn, String subscriptionArn) {
        this.topicArn = topicArn;
        this.subscriptionArn = subscriptionArn;
        // Keeps the text after the last ':'. "arn:aws:sns:us-east-1:123:news" gives "news", a
        // string with no colon is kept whole, and a null topicArn throws NullPointerException.
        this.displayName = topicArn.substring(topicArn.lastIndexOf(':') + 1);
    }

    /**
     * @return The displayable title of this topic.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @return The subscription resource descriptor.
     */
    String getSubscriptionArn() {
        return subscriptionArn;
    }

    /**
     * @return The resource descriptor for this topic.
     */
    public String getTopicArn() {
        return topicArn;
    }

    /**
     * @return True if we are subscribed, otherwise returns false.
     */
    public boolean isSubscribed() {
        // Both null and "" mean not subscribed, matching the "" default of getSubscriptionARN.
        return subscriptionArn != null && !subscriptionArn.isEmpty();
    }

    void setSubscriptionArn(String subscriptionArn) {
        this.subscriptionArn = subscriptionArn;
    }

    /**
     * Returns only the display name, so topics with the same final segment print the same.
     */
    @Override
    public String toString() {
        return displayName;
    }
}
