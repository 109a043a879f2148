package friends;

import app.friend.FriendModel;

/**
 * The app's friend requests model.
 */
public final class FriendRepository {
    public static final FriendModel model = new FriendModel();

    private FriendRepository() {
    }
}
