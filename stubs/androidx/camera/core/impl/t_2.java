// Stand-in for CameraX's CameraControlInternal.
package androidx.camera.core.impl;

import android.graphics.Rect;

import androidx.camera.core.a0_2;
import androidx.camera.core.r0_2;

import com.google.common.util.concurrent.ListenableFuture;

public interface t_2 {
    void B(f0_2 config);

    void v0();

    ListenableFuture<?> C(float ratio);

    ListenableFuture<?> E0(a0_2 action);

    ListenableFuture<?> X(boolean torch);

    void i(l1_2 sessionConfig);

    void l0(r0_2 screenFlash);

    f0_2 d0();

    Rect H();
}
