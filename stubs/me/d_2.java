// Stand-in for an R8-merged CameraX listener; kind 7 hands an image-available call on with the wrapping reader.
package me;

import androidx.camera.core.impl.q0_2;
import androidx.camera.core.impl.r0_2;

public class d_2 implements q0_2 {
    public final int kind;
    private final Object reader;
    private final q0_2 listener;

    public d_2(int kind, Object reader, q0_2 listener) {
        this.kind = kind;
        this.reader = reader;
        this.listener = listener;
    }

    @Override
    public void d(r0_2 imageReader) {
        listener.d((r0_2) reader);
    }
}
