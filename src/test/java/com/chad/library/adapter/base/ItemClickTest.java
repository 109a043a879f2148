/*
 * Checks how ItemClickDispatcher routes a click through the adapter: index 0 goes to the item
 * listener in g and index 1 to the child listener in i. The position handed over is the holder's
 * bound position minus the header's child count. The test feeds one holder through four clicks and
 * compares the recorded calls in order.
 */
package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemClickTest {
    @Test
    public void clicksReachTheirListenerAtTheItemPositionOnlyWhenBound() {
        h_2 adapter = new h_2() {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The test builds its holder directly, so the adapter never has to create one.
                return null;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Six items keep the bound position 5 inside the adapter's range.
                return 6;
            }
        };
        List<String> clicks = new ArrayList<>();
        adapter.g = (a, view, position) -> clicks.add("item " + position);
        adapter.i = (a, view, position) -> clicks.add("child " + position);
        View view = new View(RuntimeEnvironment.getApplication());
        BaseViewHolder holder = new BaseViewHolder(view);

        // The holder is not bound yet, and the expected list starts with "item 5", so this first
        // click records nothing.
        new ItemClickDispatcher(holder, adapter, 0).onClick(view);
        adapter.bindViewHolder(holder, 5);
        new ItemClickDispatcher(holder, adapter, 0).onClick(view);
        // A header with one child shifts item positions down by one, so position 5 is reported as
        // 4 from here on.
        adapter.headerLayout = new LinearLayout(view.getContext());
        adapter.headerLayout.addView(new View(view.getContext()));
        new ItemClickDispatcher(holder, adapter, 0).onClick(view);
        new ItemClickDispatcher(holder, adapter, 1).onClick(view);
        assertEquals(List.of("item 5", "item 4", "child 4"), clicks);
    }
}
