package com.syterel.com.android.migym;

import java.util.Properties;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test on the resources and assets of one build flavour, as a device runs the flavour's own
 * build: "main" (the chain's app, the default) or "aggregate" (the app for many chains, its own
 * Config.plist); the build makes resources-&lt;flavour&gt;.ap_ for each. -Dmigym.flavour=aggregate picks
 * it for a test run with this runner; {@link Aggregate} always runs the aggregate app.
 */
public class FlavourRunner extends RobolectricTestRunner {

    private final String flavour;

    public FlavourRunner(Class<?> testClass) throws InitializationError {
        // Without -Dmigym.flavour, the main resources are used.
        this(testClass, System.getProperty("migym.flavour", "main"));
    }

    protected FlavourRunner(Class<?> testClass, String flavour) throws InitializationError {
        super(testClass);
        this.flavour = flavour;
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        Properties properties = new Properties();
        // Works on a copy, so the superclass's properties stay as they are.
        properties.putAll(super.getBuildSystemApiProperties());
        if (flavour != null && !flavour.equals("main")) {
            // Example: "resources.ap_" becomes "resources-aggregate.ap_". The build must have made
            // that file.
            properties.setProperty("android_resource_apk", properties.getProperty("android_resource_apk")
                    .replace("resources.ap_", "resources-" + flavour + ".ap_"));
        }
        return properties;
    }

    /** The aggregate app. */
    public static class Aggregate extends FlavourRunner {
        public Aggregate(Class<?> testClass) throws InitializationError {
            super(testClass, "aggregate");
        }
    }
}
