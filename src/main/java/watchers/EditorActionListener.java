package watchers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.chat.login.ui.IDSettingActivity;

/**
 * The keyboard's action key: kind 4 joins the typed server ID, as the join button does.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public EditorActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        IDSettingActivity activity = (IDSettingActivity) target;
        if (!activity.wkVBinding.joinBtn.isEnabled()) {
            return false;
        }
        activity.startJoin(true);
        return true;
    }
}
