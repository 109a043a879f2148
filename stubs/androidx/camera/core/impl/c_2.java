// Stand-in for CameraX's Config.Option: an option's id and the class of its value.
package androidx.camera.core.impl;

public final class c_2 {
    public final String a;
    public final Class valueClass;

    public c_2(String id, Class valueClass) {
        this.a = id;
        this.valueClass = valueClass;
    }
}
