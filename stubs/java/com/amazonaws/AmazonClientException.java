package com.amazonaws;

/**
 * Stand-in for the AWS SDK's AmazonClientException: the error an AWS call raises. The AWS
 * services themselves can't be reached here; see AmazonSNSClient.
 */
public class AmazonClientException extends RuntimeException {

    public AmazonClientException(String message) {
        super(message);
    }
}
