package account;

import com.chat.uikit.user.BindPhoneActivity;

/**
 * Holds the bind-phone screen that an SMS code request answers to.
 */
public final class BindPhoneHandler {
    public final BindPhoneActivity activity;

    public BindPhoneHandler(BindPhoneActivity activity) {
        this.activity = activity;
    }
}
