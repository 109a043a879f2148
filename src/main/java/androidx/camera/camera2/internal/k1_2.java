/*
 * Handles a session error for the m1_2 it was built with by rebuilding that object's session
 * config. Then, if there is an owner and the owner's camera reports MeteringRepeating as attached,
 * it queues a w task on the camera's executor with the attached config and the METERING_REPEATING
 * capture type.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.SessionConfig$SessionError;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import futures.ViewBindingHelper;

public final class k1_2 implements androidx.camera.core.impl.n1_2 {
    public final m1_2 a;

    public k1_2(m1_2 meteringRepeating) {
        this.a = meteringRepeating;
    }

    @Override // androidx.camera.core.impl.n1_2
    public final void a(androidx.camera.core.impl.q1_2 sessionConfig, SessionConfig$SessionError sessionError) {
        m1_2 meteringRepeating = this.a;
        // The stored config is rebuilt before any update is queued.
        meteringRepeating.b = meteringRepeating.b();
        t_2 owner = (t_2) meteringRepeating.e;
        // Without an owner, only the rebuild above happens.
        if (owner == null) {
            return;
        }
        f0_2 camera = owner.b;
        camera.getClass();
        try {
            // get() blocks the calling thread until the attach check completes; an interruption or
            // a failed check becomes a RuntimeException.
            if (((Boolean) ViewBindingHelper.toFuture(new t_2(camera, 2)).future.get()).booleanValue()) {
                m1_2 attached = camera.x;
                androidx.camera.core.impl.q1_2 attachedConfig = (androidx.camera.core.impl.q1_2) attached.b;
                String useCaseId = f0_2.x(attached);
                List captureTypes = Collections.singletonList(UseCaseConfigFactory$CaptureType.METERING_REPEATING);
                camera.c.execute(new w(camera, useCaseId, attachedConfig, (l1_2) attached.c, null, captureTypes, 2));
            }
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
        }
    }
}
