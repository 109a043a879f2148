// Stand-in for AndroidX DrawerLayout's ViewDragCallback: the edge it serves, its drag helper and its layout.
package androidx.drawerlayout.widget;

public class h_2 {
    public final int a;
    public final i1.e b;
    public final DrawerLayout d;

    public h_2(DrawerLayout d, int a, i1.e b) {
        this.d = d;
        this.a = a;
        this.b = b;
    }
}
