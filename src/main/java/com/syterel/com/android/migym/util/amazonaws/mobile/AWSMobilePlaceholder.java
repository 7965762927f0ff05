package com.syterel.com.android.migym.util.amazonaws.mobile;

/**
 * This is a placeholder class.
 */
public final class AWSMobilePlaceholder {

}
