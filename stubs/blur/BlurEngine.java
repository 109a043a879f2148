// Stand-in for RealtimeBlurView's BlurImpl.
package blur;

import android.content.Context;
import android.graphics.Bitmap;

public interface BlurEngine {
    boolean prepare(Context context, Bitmap buffer, float radius);

    void release();

    void blur(Bitmap input, Bitmap output);
}
