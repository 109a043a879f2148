// Stand-in for CameraX's DeferrableSurface: a() closes it, which completes its termination future e_3.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.SettableFuture;

public class h0_2 {
    public boolean closed;
    public final SettableFuture<Void> e_3 = SettableFuture.create();

    public void a() {
        closed = true;
        e_3.set(null);
    }
}
