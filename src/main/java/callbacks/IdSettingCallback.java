package callbacks;

import com.chat.base.racing.models.BootInfo;
import com.chat.login.ui.IDSettingActivity;

import app.boot.BootCallback;

/**
 * The server-ID race's answer for the server-ID screen (kind 2): hands the boot info on to it.
 */
public final class IdSettingCallback implements BootCallback {
    public final IDSettingActivity activity;
    public final boolean setNomal;
    public final int kind;

    public IdSettingCallback(IDSettingActivity activity, boolean setNomal, int kind) {
        this.activity = activity;
        this.setNomal = setNomal;
        this.kind = kind;
    }

    @Override
    public void onBootInfo(BootInfo bootInfo) {
        IDSettingActivity.handleBootInfo(activity, setNomal, bootInfo);
    }
}
