package com.amazonaws.services.sns.model;

/**
 * Stand-in for the AWS SDK's CreateTopicRequest: create a topic by name.
 */
public class CreateTopicRequest {

    private final String name;

    public CreateTopicRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
