package com.amazonaws.services.sns.model;

import com.amazonaws.AmazonClientException;

/**
 * Stand-in for the AWS SDK's SNS NotFoundException: the resource named in a call does not exist.
 */
public class NotFoundException extends AmazonClientException {

    public NotFoundException(String message) {
        super(message);
    }
}
