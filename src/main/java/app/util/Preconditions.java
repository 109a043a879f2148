/*
 * Static argument checks that throw IllegalArgumentException or NullPointerException, plus two
 * executors built once at class initialization.
 */
package app.util;

public abstract class Preconditions {
    public static final androidx.camera.core.impl.utils.executor.a_2 PRIMARY_EXECUTOR;
    public static final androidx.camera.core.impl.utils.executor.a_2 SECONDARY_EXECUTOR;

    static {
        PRIMARY_EXECUTOR = new androidx.camera.core.impl.utils.executor.a_2(3);
        SECONDARY_EXECUTOR = new androidx.camera.core.impl.utils.executor.a_2(4);
    }

    /**
     * The message comes first and the condition second; only a false condition throws.
     */
    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotNull(Object obj) {
        checkNotNullWithMessage(obj, "Argument must not be null");
    }

    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }
}
