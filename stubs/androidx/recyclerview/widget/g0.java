// Stand-in for AndroidX RecyclerView's ItemTouchHelper.Callback under its minified name.
package androidx.recyclerview.widget;

public abstract class g0 extends ItemTouchHelper.Callback {
}
