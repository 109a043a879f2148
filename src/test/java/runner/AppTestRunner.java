package runner;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, whose sandbox also loads the app's classes that stand under kotlin.*
 * (c0_2, d_2, a_2, ...). Robolectric leaves the whole kotlin. package to the host's class loader,
 * where those classes would reach the framework unshadowed and other copies of the app's classes.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration config = super.createClassLoaderConfig(method);
        try {
            Field field = InstrumentationConfiguration.class.getDeclaredField("packagesToNotAcquire");
            field.setAccessible(true);
            Set<String> packages = new HashSet<>((Set<String>) field.get(config));
            packages.remove("kotlin.");
            field.set(config, packages);
            // a set that equals() compares, so that this sandbox is not one that other tests' runners made
            field = InstrumentationConfiguration.class.getDeclaredField("classesToNotAcquire");
            field.setAccessible(true);
            Set<String> classes = new HashSet<>((Set<String>) field.get(config));
            classes.add(AppTestRunner.class.getName());
            field.set(config, classes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return config;
    }
}
