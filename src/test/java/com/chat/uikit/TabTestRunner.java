package com.chat.uikit;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with the app's classes in kotlin.* packages (such as the friend-request badge's
 * callback) loaded beside the rest of the app instead of outside the sandbox.
 */
public class TabTestRunner extends RobolectricTestRunner {
    public TabTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        // A sandbox is shared by equal configurations, and the packages not acquired are no part of
        // that comparison: this runner's own name sets its configuration apart.
        builder.doNotAcquireClass(TabTestRunner.class.getName());
        return builder.build();
    }
}
