package chatlist;

import androidx.recyclerview.widget.RecyclerView;

import friends.FriendListPage;

/**
 * A task posted to the friends list: kind 4 rebinds every row, as after the online state's
 * setting changed.
 */
public final class ListTask implements Runnable {
    private final FriendListPage page;
    private final int kind;

    public ListTask(FriendListPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView.Adapter adapter = page.getListView().getAdapter();
        if (kind == 4 && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
