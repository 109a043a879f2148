/*
 * Handles a click inside one result row of the search-all list, with the adapter and position
 * captured when the listener is built. Mode 0 passes them to SearchAllActivity.onContactItemClick
 * and any other mode to onGroupItemClick. The row must still sit at that position when the click
 * arrives.
 */
package app.friends;

import android.view.View;

import com.chad.library.adapter.base.h_2;
import com.chat.uikit.search.SearchAllActivity;

public final class SearchAllItemButtonListener implements View.OnClickListener {
    public final int mode;
    public final SearchAllActivity activity;
    public final h_2 adapter;
    public final int position;

    public SearchAllItemButtonListener(SearchAllActivity activity, h_2 adapter, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SearchAllActivity.onContactItemClick(this.activity, this.adapter, this.position);
                return;
            default:
                SearchAllActivity.onGroupItemClick(this.activity, this.adapter, this.position);
                return;
        }
    }
}
