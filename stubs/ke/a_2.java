// Stand-in for an R8-merged utility class: the call kit's system utility (q, the platform's SDK level) and AndroidX ViewBindings (k, a view below the given one by its id).
package ke;

import android.os.Build;
import android.view.View;

public final class a_2 {
    private a_2() {
    }

    public static int q() {
        return Build.VERSION.SDK_INT;
    }

    public static View k(int id, View view) {
        return view.findViewById(id);
    }
}
