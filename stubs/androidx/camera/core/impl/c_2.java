// Stand-in for CameraX's Config.Option: a is its id.
package androidx.camera.core.impl;

public class c_2 {
    public final String a;

    public c_2(String id) {
        a = id;
    }
}
