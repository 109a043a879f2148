// Stand-in for a CameraX callback that takes an int.
package androidx.camera.core.impl;

public interface l_2 {
    void a(int value);
}
