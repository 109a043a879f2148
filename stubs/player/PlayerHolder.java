// Stand-in for AndroidX core's LayerDrawable helpers (API 23): size and centre the top layer.
package player;

import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

public abstract class PlayerHolder {
    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }

    public static void centerLayer(LayerDrawable drawable) {
        drawable.setLayerGravity(1, Gravity.CENTER);
    }
}
