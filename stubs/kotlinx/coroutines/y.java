// Stand-in for kotlinx-coroutines' CoroutineExceptionHandlerKt under its minified name; hands on to the library's own.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class y {
    private y() {
    }

    /** Hands an exception that a coroutine task threw to the context's handler, or to the thread's. */
    public static void k(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
