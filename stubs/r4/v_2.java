// Stand-in for an R8-merged options object of an unknown view library: three flags (e_3, f, g), three colours (Q, R_2, U) and the view b that it styles.
package r4;

import android.content.Context;
import android.view.View;

public class v_2 {
    public final Context context;
    public boolean e_3;
    public boolean f;
    public boolean g;
    public int Q;
    public int R_2;
    public int U;
    public View b;

    public v_2(Context context, boolean flag) {
        this.context = context;
        this.f = flag;
    }
}
