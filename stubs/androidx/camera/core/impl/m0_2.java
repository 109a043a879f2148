// Stand-in for CameraX's ReadableConfig: a config that reads its options from another.
package androidx.camera.core.impl;

public interface m0_2 extends f0_2 {
    f0_2 getConfig();
}
