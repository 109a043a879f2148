// Stand-in for AndroidX core's ContentInfoCompat: wraps the platform content info.
package androidx.core.view;

import wrapper.PlatformWrapper;

public final class i_2 {
    public final PlatformWrapper a;

    public i_2(PlatformWrapper compat) {
        this.a = compat;
    }
}
