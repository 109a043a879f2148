// Stand-in for CameraX's MutableConfig: a config that takes new values (MutableOptionsBundle is one).
package androidx.camera.core.impl;

public interface v0_2 {
}
