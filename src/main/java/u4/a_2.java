package u4;

import android.app.AlertDialog;

import androidx.fragment.app.f0_2;

import com.chat.base.entity.AppVersion;

/**
 * An update the user may skip: the dialog closes and the download runs in the background.
 */
public class a_2 extends f0.e {
    @Override
    public void c(f0_2 activity, AppVersion version, AlertDialog dialog) {
        dialog.dismiss();
        download(activity, version);
    }
}
