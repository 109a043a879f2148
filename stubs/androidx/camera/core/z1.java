// Stand-in for CameraX's TransformationInfoListener.
package androidx.camera.core;

public interface z1 {
    void b(k_2 info);
}
