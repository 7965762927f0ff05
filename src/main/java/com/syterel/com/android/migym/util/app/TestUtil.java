/*
 * Reports whether the Espresso test library is on the classpath by trying to load its entry class;
 * the lookup is repeated on every call.
 */
package com.syterel.com.android.migym.util.app;

import java.util.concurrent.atomic.AtomicBoolean;

public class TestUtil {

    private TestUtil() {
        throw new IllegalStateException("Test Utility class");
    }

    public static synchronized boolean isRunningTest() {
        boolean isRunningInEspressoTest;
        try {
            Class.forName("androidx.test.espresso.Espresso");
            isRunningInEspressoTest = true;
        } catch (ClassNotFoundException e) {
            isRunningInEspressoTest = false;
        }
        return new AtomicBoolean(isRunningInEspressoTest).get();
    }
}
