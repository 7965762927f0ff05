/*
 * Throws an unchecked RuntimeException on demand, with the caller's message or "Test Crash"; the
 * class cannot be instantiated.
 */
package com.syterel.com.android.migym.util.test.crash;

/**
 * Class used for triggering crashes for testing
 */
public class CrashTest {

    private CrashTest() {
        throw new IllegalStateException("CrashTest Utility class");
    }


    public static void triggerRunTimeException() {
        triggerRunTimeException("Test Crash");
    }

    public static void triggerRunTimeException(String str) {
        throw new RuntimeException(str);
    }
}
