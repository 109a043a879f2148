// Stand-in for a CameraX merged class that holds the camera; as a resolver it tells, on the camera's executor, whether the metering-repeating session is attached.
package androidx.camera.camera2.internal;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class t_2 implements Consumer<CompletableFuture<Object>> {
    public final f0_2 b;
    public final int kind;

    public t_2(f0_2 camera, int kind) {
        this.b = camera;
        this.kind = kind;
    }

    @Override
    public void accept(CompletableFuture<Object> future) {
        b.c.execute(() -> future.complete(b.x != null && b.attachedUseCases.containsKey(f0_2.x(b.x))));
    }
}
