// Stand-in for AndroidX concurrent-futures' Completer: sets the future it was made for.
package androidx.concurrent.futures;

public class h_2 {
    public final k_2 c = new k_2();

    public boolean a(Object value) {
        return c.complete(value);
    }

    public boolean b(Throwable error) {
        return c.completeExceptionally(error);
    }
}
