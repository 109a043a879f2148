package friends;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.entity.UserRoleLimit;

/**
 * The friends list page: its list view, the user's role limits (none set until one loads, which
 * hides the online state) and whether friends' online state shows.
 */
public class FriendListPage {
    public UserRoleLimit roleLimit = new UserRoleLimit();
    public boolean showOnlineState;
    private final RecyclerView listView;

    public FriendListPage(RecyclerView listView) {
        this.listView = listView;
    }

    public RecyclerView getListView() {
        return listView;
    }
}
