// Stand-in for CameraX's StreamConfigurationMapCompatApi23Impl under its obfuscated name.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.params.StreamConfigurationMap;

import wrappers.StreamMapCompat;

public class u_2 extends StreamMapCompat {
    public u_2(StreamConfigurationMap map, int kind) {
        super(map, kind);
    }
}
