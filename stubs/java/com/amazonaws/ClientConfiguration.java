package com.amazonaws;

/**
 * Stand-in for the AWS SDK's ClientConfiguration: the settings an AWS client is made with. Only
 * the user agent is set by the app.
 */
public class ClientConfiguration {

    private String userAgent;

    /**
     * Stored but never read here; the SDK sends it with each request.
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
