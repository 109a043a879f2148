// Stand-in for RxJava 3's Disposable.
package io.reactivex.rxjava3.disposables;

import java.util.concurrent.atomic.AtomicBoolean;

public interface Disposable {
    void dispose();

    boolean isDisposed();

    /** A disposable that only records that it was disposed. */
    static Disposable empty() {
        AtomicBoolean disposed = new AtomicBoolean();
        return new Disposable() {
            @Override
            public void dispose() {
                disposed.set(true);
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        };
    }
}
