// Stand-in for AndroidX's wrappers of a platform object: a Handler-backed executor, or a ContentInfo.
package wrapper;

import android.os.Handler;
import android.view.ContentInfo;

public final class PlatformWrapper {
    public final Object a;
    public final int b;

    public PlatformWrapper(Handler handler, int kind) {
        this.a = handler;
        this.b = kind;
    }

    public PlatformWrapper(ContentInfo info) {
        this.a = info;
        this.b = 0;
    }
}
