package newfriends;

import com.chat.uikit.contacts.NewFriendsActivity;

/**
 * A row of the friend requests list: the screen's model that it belongs to.
 */
public class NewFriendsHolder {
    public final Model model;

    public NewFriendsHolder(NewFriendsActivity activity) {
        model = new Model(activity);
    }

    public static final class Model {
        public final NewFriendsActivity activity;

        public Model(NewFriendsActivity activity) {
            this.activity = activity;
        }
    }
}
