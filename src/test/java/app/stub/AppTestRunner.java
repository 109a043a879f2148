package app.stub;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with the app's classes in kotlin.* packages loaded inside the sandbox like
 * the rest of the app: by default Robolectric leaves every kotlin.* class to the outer class
 * loader, where the app's merged classes there would see other copies of the app and of Android.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        // Sandboxes are shared by equal configurations, and the packages left out don't count in
        // that: this entry keeps these tests off the sandboxes of plain Robolectric tests.
        builder.doNotAcquireClass(AppTestRunner.class.getName());
        return builder.build();
    }
}
