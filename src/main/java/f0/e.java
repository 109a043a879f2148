package f0;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.chat.base.entity.AppVersion;
import com.tbruyelle.rxpermissions3.RxPermissions;

import app.keepalive.KeepAliveManager;
import download.ApkDownloader;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * The app update: downloads the new version's package to the device's downloads and opens the
 * installer; b shows the progress while a download runs.
 */
public abstract class e {
    public ProgressBar b;

    /** The user chose to update from the dialog. */
    public abstract void c(FragmentActivity activity, AppVersion version, AlertDialog dialog);

    /** Below Android Q the downloads folder needs the storage permission first; a denial is told. */
    protected void download(FragmentActivity activity, AppVersion version) {
        if (b != null) {
            b.setVisibility(View.VISIBLE);
        }
        KeepAliveManager update = new KeepAliveManager(activity, version.app_version, version.download_url, new ApkDownloader(activity));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            update.onResult(true);
            return;
        }
        new RxPermissions((FragmentActivity) activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).f(granted -> {
            if (granted) {
                update.onResult(true);
            } else {
                update.onDenied();
            }
        }, error -> update.onDenied(), Functions.c);
    }
}
