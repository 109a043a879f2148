// Stand-in for AndroidX RecyclerView: its adapters bind view holders to positions, shown as rows one under another; it can hold back layout requests.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int NO_POSITION = -1;
    /** How many callers hold layout requests back. */
    public int interceptRequestLayoutDepth;

    private LayoutManager layoutManager;
    /** The item touch helpers attached to this list. */
    public final List<ItemTouchHelper> touchHelpers = new ArrayList<>();

    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here, while the real RecyclerView accepts null to clear the list.
        adapter.recyclerView = this;
        bindAll();
    }

    /**
     * Builds and binds a holder for every item at once, stacked vertically whatever the layout
     * manager; the real widget binds only the rows on screen and recycles them.
     */
    @SuppressWarnings("unchecked")
    private void bindAll() {
        rows.removeAllViews();
        holders.clear();
        adapter.boundHolders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int viewType = adapter.getItemViewType(i);
            ViewHolder holder = adapter.onCreateViewHolder(rows, viewType);
            holder.itemViewType = viewType;
            adapter.bindViewHolder(holder, i);
            holders.add(holder);
            rows.addView(holder.itemView);
        }
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** Asks the RecyclerView that it lays out for a new layout. */
        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    private void stopInterceptRequestLayout(boolean performLayoutChildren) {
        if (interceptRequestLayoutDepth > 0 && --interceptRequestLayoutDepth == 0 && performLayoutChildren) {
            requestLayout();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        final ArrayList<VH> boundHolders = new ArrayList<>();

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            if (!boundHolders.contains(holder)) {
                boundHolders.add(holder);
            }
            onBindViewHolder(holder, position);
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bindAll();
            }
        }

        /** Gives the bound view holders their positions after the item at from moved to to. */
        public final void notifyItemMoved(int from, int to) {
            for (VH holder : boundHolders) {
                if (holder.position == from) {
                    holder.position = to;
                } else if (from < to && holder.position > from && holder.position <= to) {
                    holder.position--;
                } else if (from > to && holder.position >= to && holder.position < from) {
                    holder.position++;
                }
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemChanged(int position, Object payload) {
            // Drops the payload, which the real adapter passes on to onBindViewHolder.
            notifyItemRangeChanged(position, 1);
        }

        /** Binds again each view holder that shows a position of the range. */
        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            // Rebinds at once, where the real widget rebinds on its next layout.
            for (VH holder : boundHolders) {
                if (holder.position >= positionStart && holder.position < positionStart + itemCount) {
                    onBindViewHolder(holder, holder.position);
                }
            }
        }
    }
}
