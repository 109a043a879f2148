// Stand-in for CameraX's PreviewStreamStateObserver: the stream state it last set and its pending future.
package androidx.camera.view;

import java.util.concurrent.Future;

public class a_2 {
    public PreviewView.StreamState state = PreviewView.StreamState.STREAMING;
    public Future<?> e;

    public void b(PreviewView.StreamState state) {
        this.state = state;
    }
}
