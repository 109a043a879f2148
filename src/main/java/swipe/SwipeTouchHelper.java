/*
 * ItemTouchHelper that takes its callback through super; the public callback field is separate and
 * starts null.
 */
package swipe;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class SwipeTouchHelper extends ItemTouchHelper {
   public SwipeItemCallback callback;

   public SwipeTouchHelper(ItemTouchHelper.Callback itemCallback) {
      super(itemCallback);
   }
}
