/*
 * Routes clicks on the search-all screen by a mode fixed at construction: 0 closes the screen, and
 * every other value calls the activity's static onSearchClick.
 */
package app.friends;

import android.view.View;

import com.chat.uikit.search.SearchAllActivity;

public final class SearchAllClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchAllActivity activity;

    public SearchAllClickListener(SearchAllActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                SearchAllActivity.onSearchClick(this.activity);
                return;
        }
    }
}
