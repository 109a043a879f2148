// Stand-in for CameraX's PreviewTransformation: resolution, crop rect, rotations, camera flags and mirroring.
package androidx.camera.view;

import android.graphics.Rect;
import android.util.Size;

public class PreviewTransformation {
    public Size a;
    public Rect b;
    public int c;
    public boolean d;
    public int e_3;
    public boolean f;
    public boolean g;
}
