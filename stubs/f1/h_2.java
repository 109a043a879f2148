// Stand-in for AndroidX core's ListViewAutoScrollHelper: scrolls its list while a drag is held near an edge.
package f1;

import android.view.View;
import android.widget.ListView;

public class h_2 {
    public final g_2 a = new g_2();
    public final View c;
    public final ListView q;
    public boolean m;
    public boolean n;
    public boolean o;

    public h_2(ListView q) {
        this.c = q;
        this.q = q;
    }

    /** Whether the list can still scroll the way the scroller moves. */
    public boolean e() {
        return a.d != 0 && q.canScrollList(a.d > 0 ? 1 : -1);
    }
}
