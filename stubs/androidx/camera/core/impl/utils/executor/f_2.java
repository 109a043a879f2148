// Stand-in for an R8-merged thread factory; here Glide's active-resources thread at background priority.
package androidx.camera.core.impl.utils.executor;

import androidx.drawerlayout.widget.g_2;
import java.util.concurrent.ThreadFactory;

public final class f_2 implements ThreadFactory {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(new g_2(r, 8), "glide-active-resources");
    }
}
