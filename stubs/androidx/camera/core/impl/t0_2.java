// Stand-in for CameraX's LiveDataObservable.LiveDataObserver: the observer and its executor, active while a is set.
package androidx.camera.core.impl;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class t0_2 {
    public final AtomicBoolean a = new AtomicBoolean(true);
    public final Executor executor;
    public final androidx.camera.view.a_2 observer;

    public t0_2(Executor executor, androidx.camera.view.a_2 observer) {
        this.executor = executor;
        this.observer = observer;
    }
}
