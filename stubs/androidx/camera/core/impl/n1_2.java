// Stand-in for CameraX's SessionConfig.ErrorListener.
package androidx.camera.core.impl;

public interface n1_2 {
    void a(q1_2 sessionConfig, SessionConfig$SessionError error);
}
