// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Resolver: starts the work that completes the future, and names it.
package androidx.concurrent.futures;

public interface i_2 {
    Object l(h_2 completer) throws Exception;
}
