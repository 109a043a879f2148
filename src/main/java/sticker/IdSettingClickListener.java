package sticker;

import android.view.View;

import com.chat.login.ui.IDSettingActivity;

/**
 * The server-ID screen's clicks: 0 clears the ID, 1 joins and fetches the app config, 2 joins and
 * goes straight to login, 3 opens the system's language settings.
 */
public final class IdSettingClickListener implements View.OnClickListener {
    public final IDSettingActivity activity;
    public final int kind;

    public IdSettingClickListener(IDSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                IDSettingActivity.clearIdInput(activity);
                break;
            case 1:
                activity.startJoin(true);
                break;
            case 2:
                activity.startJoin(false);
                break;
            default:
                activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_LOCALE_SETTINGS));
        }
    }
}
