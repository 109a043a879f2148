// Stand-in for an R8-merged CameraX view class: the PreviewView it belongs to, in a.
package androidx.camera.view;

public class d_2 {
    public final PreviewView a;

    public d_2(PreviewView a) {
        this.a = a;
    }
}
