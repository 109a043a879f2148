// Stand-in for CameraX's CameraInfoInternal: its lens facing and the source of its camera state.
package androidx.camera.core.impl;

public interface v_2 {
    Selector o();

    StateSource f();

    interface Selector {
        /** The lens facing: 0 is the front camera. */
        int g();
    }

    interface StateSource {
        /** Removes an observer of the camera state. */
        void a(Object observer);
    }
}
