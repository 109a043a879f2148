// Stand-in for the call kit's toast utility: the toast on screen.
package ke;

import android.widget.Toast;

public final class c_2 {
    public static Toast b;

    private c_2() {
    }
}
