// Stand-in for AndroidX core's ContextCompat under its minified name: n gets a colour.
package s0;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public static int n(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
