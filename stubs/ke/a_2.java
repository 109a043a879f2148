// Stand-in for an R8-merged utility class: the call kit's system utility (q, the platform's SDK level).
package ke;

import android.os.Build;

public final class a_2 {
    private a_2() {
    }

    public static int q() {
        return Build.VERSION.SDK_INT;
    }
}
