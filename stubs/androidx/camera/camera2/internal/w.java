// Stand-in for a CameraX merged runnable; it updates an attached use case's session config on the camera.
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.q1_2;

import java.util.List;

public final class w implements Runnable {
    public final f0_2 camera;
    public final String useCaseId;
    public final q1_2 sessionConfig;
    public final l1_2 config;
    public final Object resolution;
    public final List captureTypes;
    public final int kind;

    public w(f0_2 camera, String useCaseId, q1_2 sessionConfig, l1_2 config, Object resolution, List captureTypes, int kind) {
        this.camera = camera;
        this.useCaseId = useCaseId;
        this.sessionConfig = sessionConfig;
        this.config = config;
        this.resolution = resolution;
        this.captureTypes = captureTypes;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only stores the session config, unlike CameraX, which also records the other fields and
        // refreshes the capture session.
        if (camera.attachedUseCases.containsKey(useCaseId)) {
            camera.attachedUseCases.put(useCaseId, sessionConfig);
        }
    }
}
