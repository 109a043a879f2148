package account;

import com.chat.uikit.user.MyHeadPortraitActivity;

/**
 * Holds the avatar screen that an avatar upload answers to.
 */
public final class HeadPortraitHandler {
    public final MyHeadPortraitActivity activity;

    public HeadPortraitHandler(MyHeadPortraitActivity activity) {
        this.activity = activity;
    }

    /** A failed upload shows its message. */
    public void onResult(int code, String msg) {
        if (code != 200) {
            activity.showToast(msg);
        }
    }
}
