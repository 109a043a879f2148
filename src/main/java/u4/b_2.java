package u4;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.chat.base.entity.AppVersion;

/**
 * A forced update: the dialog stays, with its progress shown, until the installer opens.
 */
public class b_2 extends f0.e {
    @Override
    public void c(FragmentActivity activity, AppVersion version, AlertDialog dialog) {
        download(activity, version);
    }
}
