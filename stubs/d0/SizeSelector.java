// Stand-in for CameraX's ResolutionStrategy: the size to aim for.
package d0;

import android.util.Size;

public class SizeSelector {
    public final Size size;

    public SizeSelector(Size size) {
        this.size = size;
    }
}
