package u4;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.chat.base.entity.AppVersion;

/**
 * An update the user may skip: the dialog closes and the download runs in the background.
 */
public class a_2 extends f0.e {
    @Override
    public void c(FragmentActivity activity, AppVersion version, AlertDialog dialog) {
        dialog.dismiss();
        download(activity, version);
    }
}
