// Stand-in for AndroidX RecyclerView: its adapters bind view holders to positions; it can hold back layout requests.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public static final int NO_POSITION = -1;
    /** How many callers hold layout requests back. */
    public int interceptRequestLayoutDepth;

    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract static class LayoutManager {
    }

    private void startInterceptRequestLayout() {
        interceptRequestLayoutDepth++;
    }

    private void stopInterceptRequestLayout(boolean performLayoutChildren) {
        if (interceptRequestLayoutDepth > 0 && --interceptRequestLayoutDepth == 0 && performLayoutChildren) {
            requestLayout();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        /** Tells that items changed; no list here shows the adapter's holders, so none is bound again. */
        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        }
    }
}
