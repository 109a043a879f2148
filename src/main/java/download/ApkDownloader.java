package download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads an app update to a file and hands it to the system installer.
 */
public class ApkDownloader {
    public File apkFile;
    public String downloadUrl;
    public volatile boolean isDownloading;
    private final Context context;

    public ApkDownloader(Context context) {
        this.context = context;
    }

    /** Opens the installer on the file. */
    public void installApk(File file, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** Copies the URL's bytes to the file in the background, then installs it; a failed download leaves no file. */
    public void startDownload(FragmentActivity activity, File file, String url) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
                new Handler(Looper.getMainLooper()).post(() -> installApk(file, url));
            } catch (IOException e) {
                file.delete();
            } finally {
                isDownloading = false;
            }
        }, "apk-download").start();
    }
}
