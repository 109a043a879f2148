// Stand-in for AndroidX RecyclerView's ItemTouchHelper: holds the callback that swipes and drags its items.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public class ItemTouchHelper {
    public final Callback callback;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    /** Lets the callback drag and swipe the list's rows. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.touchHelpers.add(this);
    }

    public abstract static class Callback {
        /** Swipe directions in the second byte, drag directions in the third, both in the first. */
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return dragFlags | swipeFlags | swipeFlags << 8 | dragFlags << 16;
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        /** Moves the item with the finger. */
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }
}
