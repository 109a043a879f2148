/*
 * Routes clicks on the user-search screen by a mode fixed at construction: 0 closes the screen, 1
 * calls the activity's static onSearchClick, and every other value calls onClearClick.
 */
package app.friends;

import android.view.View;

import com.chat.uikit.search.SearchUserActivity;

public final class SearchUserClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchUserActivity activity;

    public SearchUserClickListener(SearchUserActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                SearchUserActivity.onSearchClick(this.activity);
                return;
            default:
                SearchUserActivity.onClearClick(this.activity);
                return;
        }
    }
}
