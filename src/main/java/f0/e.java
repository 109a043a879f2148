package f0;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.f0_2;

import com.chat.base.entity.AppVersion;

import java.io.File;

import download.ApkDownloader;

/**
 * The app update: downloads the new version's package and opens the installer; b shows the
 * progress while a download runs.
 */
public abstract class e {
    public ProgressBar b;

    /** The user chose to update from the dialog. */
    public abstract void c(f0_2 activity, AppVersion version, AlertDialog dialog);

    protected void download(f0_2 activity, AppVersion version) {
        if (b != null) {
            b.setVisibility(View.VISIBLE);
        }
        ApkDownloader downloader = new ApkDownloader(activity);
        downloader.downloadUrl = version.download_url;
        downloader.apkFile = new File(activity.getCacheDir(), "update_" + version.app_version + ".apk");
        downloader.isDownloading = true;
        downloader.startDownload(activity, downloader.apkFile, downloader.downloadUrl);
    }
}
