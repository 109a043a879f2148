package binding;

import android.widget.TextView;

/**
 * The views of the user detail screen that its callbacks touch.
 */
public final class UserDetailBinding {
    public final TextView usernameView;

    public UserDetailBinding(TextView usernameView) {
        this.usernameView = usernameView;
    }
}
