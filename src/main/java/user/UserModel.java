package user;

import com.chat.base.base.WKBaseModel;

/**
 * The model of the user's own requests.
 */
public final class UserModel extends WKBaseModel {
    public static final UserModel instance = new UserModel();

    private UserModel() {
    }
}
