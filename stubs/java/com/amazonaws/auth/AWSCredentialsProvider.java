package com.amazonaws.auth;

/**
 * Stand-in for the AWS SDK's AWSCredentialsProvider: the source of the credentials an AWS client
 * signs its calls with. The in-memory SNS stand-in signs nothing, so no credentials are handed
 * out; the app only passes the provider on.
 */
public interface AWSCredentialsProvider {
}
