// Stand-in for an R8-merged holder in Glide's manager package: b a flag, c and d the objects it was made for;
// also CameraX's ImageReaderProxy over the reader it holds.
package com.bumptech.glide.manager;

import android.view.Surface;

import androidx.camera.core.impl.q0_2;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.w0_2;

import java.util.concurrent.Executor;

public class w implements r0_2 {
    public boolean b;
    public Object c;
    public Object d;
    /** ForegroundTracker's hook for an app brought back other than from the launcher: the flag b marks it. */
    public static void e(w holder) {
        holder.b = true;
    }

    /** The image reader that the proxy methods hand on to. */
    public r0_2 reader;

    @Override
    public w0_2 h() {
        return reader.h();
    }

    @Override
    public w0_2 u() {
        return reader.u();
    }

    @Override
    public int b() {
        return reader.b();
    }

    @Override
    public int i() {
        return reader.i();
    }

    @Override
    public int t() {
        return reader.t();
    }

    @Override
    public int getHeight() {
        return reader.getHeight();
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public void close() {
        reader.close();
    }

    @Override
    public void l() {
        reader.l();
    }

    @Override
    public void x(q0_2 listener, Executor executor) {
        reader.x(listener, executor);
    }
}
