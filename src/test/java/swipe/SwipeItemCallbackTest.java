/*
 * Checks SwipeItemCallback on a bare RecyclerView with a dummy holder under Robolectric. flagsWith
 * swaps the layout manager and asks for the movement flags. The draw test lays the item out 200 px
 * wide so that a 50 px swipe can be checked against a 0.75 alpha.
 */
package swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeItemCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SwipeItemCallback callback = new SwipeItemCallback();
    private final RecyclerView recyclerView = new RecyclerView(context);
    private final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(new View(context)) { };

    private int flagsWith(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        return callback.getMovementFlags(recyclerView, holder);
    }

    @Test
    public void movementFlagsFollowTheLayout() {
        // ItemTouchHelper's direction bits are UP 1, DOWN 2, LEFT 4 and RIGHT 8. A vertical list
        // drags up and down (3) and swipes sideways (12), a horizontal one swaps the two, and
        // grids drag every way (15). No layout manager gives 0.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(3, 12), flagsWith(new LinearLayoutManager(context, 1, false)));
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(12, 3), flagsWith(new LinearLayoutManager(context, 0, false)));
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(15, 12), flagsWith(new GridLayoutManager(context, 3, 1, false)));
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(15, 3), flagsWith(new GridLayoutManager(context, 3, 0, false)));
        assertEquals(0, flagsWith(null));
    }

    @Test
    public void swipingFadesTheItemAndMovesNothing() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        holder.itemView.layout(0, 0, 200, 50);
        // State 1 is ItemTouchHelper's swipe state: the item keeps its 50 px translation and fades
        // to 0.75.
        callback.onChildDraw(null, recyclerView, holder, 50f, 0f, 1, true);
        assertEquals(0.75f, holder.itemView.getAlpha(), 0.001f);
        assertEquals(50f, holder.itemView.getTranslationX(), 0.001f);
        // State 2 is dragging, which leaves the alpha where the swipe put it.
        callback.onChildDraw(null, recyclerView, holder, 100f, 0f, 2, true);
        assertEquals(0.75f, holder.itemView.getAlpha(), 0.001f);

        // onMove returning false means a drag never reorders items.
        assertFalse(callback.onMove(recyclerView, holder, holder));
    }
}
