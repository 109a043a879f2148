// Stand-in for an R8-merged CameraX supplier: hands on the characteristics it holds.
package androidx.camera.camera2.internal;

import androidx.camera.camera2.internal.compat.i_2;

import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0<i_2> {
    private final i_2 characteristics;

    public k_2(i_2 characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public i_2 invoke() {
        return characteristics;
    }
}
