package com.chat.uikit.chat;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric leaves every "kotlin." class to the test's own class loader. The app's merged classes
 * in kotlin.reflect.jvm.internal are loaded in the sandbox instead, with the app classes they cast to.
 */
public final class AppKotlinRunner extends RobolectricTestRunner {
    public AppKotlinRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        // Keeps this configuration apart from the plain runner's, so that each gets its own sandbox.
        b.doNotAcquireClass(AppKotlinRunner.class.getName());
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
                b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
                b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                return name.startsWith("kotlin.reflect.jvm.internal.") || super.shouldAcquire(name);
            }
        };
    }
}
