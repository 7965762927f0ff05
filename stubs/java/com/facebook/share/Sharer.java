package com.facebook.share;

/**
 * Stand-in for the Facebook SDK's Sharer: something that shares content to Facebook.
 */
public interface Sharer {

    /**
     * The result of a share.
     */
    final class Result {
        private Result() {
        }
    }
}
