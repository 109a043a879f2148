/*
 * Dispatches row taps from the search-all list, with the mode chosen per adapter. Mode 0 calls
 * SearchAllActivity.onItemClick at once. Mode 1 and any other value hand the tapped view to
 * ClickUtils.performClick together with a SearchAllItemButtonListener, using mode 0 for contacts
 * or mode 1 for groups and binding the adapter and position of this tap.
 */
package app.friends;

import android.view.View;

import com.chad.library.adapter.base.h_2;
import com.chat.uikit.search.SearchAllActivity;

import util.ClickUtils;

public final class SearchAllItemClickListener implements r3.b_2 {
    public final int mode;
    public final SearchAllActivity activity;

    public SearchAllItemClickListener(SearchAllActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void n(h_2 adapter, View view, int position) {
        switch (this.mode) {
            case 0:
                SearchAllActivity.onItemClick(this.activity, adapter, position);
                return;
            case 1:
                SearchAllActivity searchAllActivity = this.activity;
                ClickUtils.performClick(view, new SearchAllItemButtonListener(searchAllActivity, adapter, position, 0));
                return;
            default:
                SearchAllActivity searchAllActivity2 = this.activity;
                ClickUtils.performClick(view, new SearchAllItemButtonListener(searchAllActivity2, adapter, position, 1));
                return;
        }
    }
}
