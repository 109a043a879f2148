// Stand-in for kotlinx-coroutines' CoroutineExceptionHandlerKt under its minified name: hands on to the library.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class y {
    private y() {
    }

    public static void k(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
