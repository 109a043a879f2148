// Stand-in for AndroidX RecyclerView: its adapters bind view holders to positions; it can hold back layout requests.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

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

        private final ArrayList<VH> boundHolders = new ArrayList<>();

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            if (!boundHolders.contains(holder)) {
                boundHolders.add(holder);
            }
            onBindViewHolder(holder, position);
        }

        /** Binds again each view holder that shows the position. */
        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1);
        }

        /** Binds again each view holder that shows a position of the range. */
        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (VH holder : boundHolders) {
                if (holder.position >= positionStart && holder.position < positionStart + itemCount) {
                    onBindViewHolder(holder, holder.position);
                }
            }
        }
    }
}
