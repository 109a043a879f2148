// Stand-in for RxJava 3's CompositeDisposable: b adds, d disposes all.
package io.reactivex.rxjava3.disposables;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable {
    private final List<Disposable> disposables = new ArrayList<>();

    public synchronized void b(Disposable disposable) {
        disposables.add(disposable);
    }

    public synchronized void d() {
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }
}
