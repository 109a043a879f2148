// Stand-in for the push SDK's logger.
package oe;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void q(String msg) {
        Log.d("MiPush", msg);
    }

    public static void u(String msg) {
        Log.i("MiPush", msg);
    }
}
