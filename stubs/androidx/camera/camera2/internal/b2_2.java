// Stand-in for an R8-merged class in CameraX's camera2 package; here the app's connection state: b true while connected.
package androidx.camera.camera2.internal;

public class b2_2 {
    public boolean b;
}
