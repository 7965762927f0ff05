package com.amazonaws.services.sns.model;

/**
 * Stand-in for the AWS SDK's CreatePlatformEndpointResult: the ARN of the endpoint made.
 */
public class CreatePlatformEndpointResult {

    private final String endpointArn;

    public CreatePlatformEndpointResult(String endpointArn) {
        this.endpointArn = endpointArn;
    }

    public String getEndpointArn() {
        return endpointArn;
    }
}
