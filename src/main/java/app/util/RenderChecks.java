package app.util;

/**
 * Checks that renderer calls come at the right time and on the right thread.
 */
public abstract class RenderChecks {
    public static void checkState(boolean initialized, boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "The renderer is not initialized." : "The renderer is already initialized.");
        }
    }

    public static void checkThread(Thread renderThread) {
        if (Thread.currentThread() != renderThread) {
            throw new IllegalStateException("Not on the render thread.");
        }
    }
}
