// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter: a resolver completes the future it is handed.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> extends h_2 {
    }
}
