// Stand-in for CameraX's LiveDataObservable removal task: takes the observer off the LiveData (the helper's owner).
package app.camera;

import androidx.camera.core.impl.t0_2;
import androidx.lifecycle.h0_2;

import app.media2.MediaSessionHelper;

public final class RemoveObserverTask implements Runnable {
    public final int kind;
    public final MediaSessionHelper observable;
    public final t0_2 observer;

    public RemoveObserverTask(int kind, MediaSessionHelper observable, t0_2 observer) {
        this.kind = kind;
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public void run() {
        ((h0_2) observable.owner).i(observer);
    }
}
