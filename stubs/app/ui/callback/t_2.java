// Stand-in for an R8-merged callback class of one kind; here AppCompat's menu-builder callback.
package app.ui.callback;

public final class t_2 {
    public final Object a;
    public final int b;

    public t_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
