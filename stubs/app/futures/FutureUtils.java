// Stand-in for CameraX's Futures helpers: completed gives a done future.
package app.futures;

public final class FutureUtils {
    public static ImmediateFuture completed(Object value) {
        return new ImmediateFuture(value);
    }
}
