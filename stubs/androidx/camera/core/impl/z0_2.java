// Stand-in for CameraX's Observable.Observer.
package androidx.camera.core.impl;

public interface z0_2 {
    void a(Object value);

    void onError(Throwable t);
}
