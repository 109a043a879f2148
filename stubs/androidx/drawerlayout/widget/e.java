// Stand-in for AndroidX DrawerLayout's LayoutParams: the drawer's edge and whether it is peeking.
package androidx.drawerlayout.widget;

import android.view.ViewGroup;

public class e extends ViewGroup.MarginLayoutParams {
    public final int a;
    public boolean c;

    public e(int width, int height, int gravity) {
        super(width, height);
        this.a = gravity;
    }
}
