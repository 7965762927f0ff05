package com.amazonaws.services.sns.model;

/**
 * Stand-in for the AWS SDK's CreateTopicResult: the ARN of the topic.
 */
public class CreateTopicResult {

    private final String topicArn;

    public CreateTopicResult(String topicArn) {
        this.topicArn = topicArn;
    }

    public String getTopicArn() {
        return topicArn;
    }
}
