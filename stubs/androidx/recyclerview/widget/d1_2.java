// Stand-in for AndroidX RecyclerView's Adapter under its minified name, over any view holder.
package androidx.recyclerview.widget;

public abstract class d1_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
