package com.amazonaws.services.sns.model;

import java.util.Map;

/**
 * Stand-in for the AWS SDK's SetEndpointAttributesRequest: set attributes (such as "Enabled") of
 * a platform endpoint.
 */
public class SetEndpointAttributesRequest {

    private String endpointArn;
    private Map<String, String> attributes;

    public String getEndpointArn() {
        return endpointArn;
    }

    public void setEndpointArn(String endpointArn) {
        this.endpointArn = endpointArn;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }
}
