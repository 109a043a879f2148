// Stand-in for CameraX's DynamicRange (nothing of it is called).
package androidx.camera.core;

public final class x_2 {
}
