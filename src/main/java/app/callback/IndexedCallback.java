package app.callback;

import app.model2.ToastHelper;
import com.chat.base.common.CommonCallback;

/**
 * The answer of a setting update (kind 8 a user's, 9 a group's): a failure is shown.
 */
public final class IndexedCallback implements CommonCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(int code, String msg) {
        if (code != 200) {
            ToastHelper.instance.show(msg);
        }
    }
}
