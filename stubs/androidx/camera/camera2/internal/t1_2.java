// Stand-in for CameraX's SynchronizedCaptureSessionImpl: its lock, whether it is open, and the deferrable surfaces it uses.
package androidx.camera.camera2.internal;

import android.util.Log;

import java.util.List;

public class t1_2 {
    public final Object p = new Object();
    public List q;
    public boolean open;

    public boolean n() {
        return open;
    }

    public void l(String message) {
        Log.d("SyncCaptureSessionImpl", "[" + this + "] " + message);
    }
}
