/*
 * Holds one shared UserModel, created when this class loads; no instances.
 */
package app.user;

import app.model.UserModel;

/**
 * The app's one UserModel.
 */
public final class UserModelHolder {
    public static final UserModel INSTANCE = new UserModel();

    private UserModelHolder() {
    }
}
