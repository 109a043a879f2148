// Stand-in for the call kit's system utility: the platform's SDK level.
package ke;

import android.os.Build;

public final class a_2 {
    private a_2() {
    }

    public static int q() {
        return Build.VERSION.SDK_INT;
    }
}
