package app.holder;

import app.friend.FriendModel;

/**
 * The app's one FriendModel.
 */
public final class FriendModelHolder {
    public static final FriendModel INSTANCE = new FriendModel();
}
