// Stand-in for ExoPlayer's Util.SDK_INT: the platform's API level.
package mediautil;

import android.os.Build;

public final class PlatformInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
