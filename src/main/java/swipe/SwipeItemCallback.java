/*
 * ItemTouchHelper callback whose drag and swipe directions follow the layout manager and its
 * orientation, and which fades items as they are swiped. onMove returns false and the swipe and
 * selection hooks are empty, so it changes no adapter data.
 */
package swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeItemCallback extends ItemTouchHelper.Callback {
   /**
    * Both default to false, so no swipe or long-press drag starts until the owner sets them.
    */
   public boolean swipeEnabled;
   public boolean longPressDragEnabled;

   @Override
   public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      // Grid is tested first because GridLayoutManager extends LinearLayoutManager, which also
      // makes the cast valid.
      if (layoutManager instanceof GridLayoutManager) {
         if (((LinearLayoutManager)layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // Direction bits: 15 is all four directions, 3 is UP|DOWN and 12 is LEFT|RIGHT. Grids
            // drag any way and swipe across the scroll axis.
            return ItemTouchHelper.Callback.makeMovementFlags(15, 3);
         } else {
            return ItemTouchHelper.Callback.makeMovementFlags(15, 12);
         }
      } else if (layoutManager instanceof LinearLayoutManager) {
         // Lists drag along their scroll axis and swipe across it.
         if (((LinearLayoutManager)layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            return ItemTouchHelper.Callback.makeMovementFlags(12, 3);
         } else {
            return ItemTouchHelper.Callback.makeMovementFlags(3, 12);
         }
      } else {
         // Other layout managers, and a null one, allow no movement.
         return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
      }
   }

   @Override
   public final boolean isItemViewSwipeEnabled() {
      return this.swipeEnabled;
   }

   @Override
   public final boolean isLongPressDragEnabled() {
      return this.longPressDragEnabled;
   }

   @Override
   public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      // While swiping, fade the item out in proportion to the swiped distance
      if (actionState == 1) {
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         float alpha = 1.0F;
         if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager)layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
               // A horizontal list is swiped vertically: a dY of 30 on a 120-pixel item gives
               // alpha 0.75.
               float distance = Math.abs(dY);
               float size = (float)viewHolder.itemView.getHeight();
               alpha = 1.0F - distance / size;
            } else if (orientation == LinearLayoutManager.VERTICAL) {
               float distance = Math.abs(dX);
               float size = (float)viewHolder.itemView.getWidth();
               alpha = 1.0F - distance / size;
            }
         }

         viewHolder.itemView.setAlpha(alpha);
      }

      // Runs for every state so the default drawing still moves the item by dX and dY.
      super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
   }

   @Override
   public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
      return false;
   }

   @Override
   public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
   }

   @Override
   public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
   }
}
