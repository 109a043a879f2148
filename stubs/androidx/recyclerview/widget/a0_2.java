// Stand-in for AndroidX RecyclerView's GridLayoutManager.SpanSizeLookup under its minified name.
package androidx.recyclerview.widget;

public abstract class a0_2 {
    /** getSpanSize: the spans that the item at position takes. */
    public abstract int c(int position);
}
