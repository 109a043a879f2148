// Stand-in for ExoPlayer's spherical view touch tracker, a gesture listener of its owner.
package app.gesture;

import android.view.GestureDetector;

public class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object owner;
    public final int kind;

    public TouchGestureListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
