/*
 * Checks the file detail screen's download flow against a local ApiServer. The button first
 * downloads the file while showing progress, then opens it through a content URI, and a failed
 * download brings back the download button. open() builds the screen from a WKFileContent that
 * points at the server, and waitUntil() polls while idling the main looper. askStorage() walks
 * through the storage permission request the screen makes when the SDK is forced below Android Q.
 * Each test starts its own server and stops it in finally.
 */
package com.chat.uikit.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.chat.base.msg.model.WKFileContent;
import com.xbd.tsdd.TSApplication;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import download.DownloadFailed;
import download.DownloadManager;
import runner.AppTestRunner;
import server.ApiServer;

// The storage permission's listener (d_2) is a merged class in kotlin.reflect.jvm.internal.
@RunWith(AppTestRunner.class)
@Config(application = TSApplication.class)
public class FileDetailActivityTest {
    /**
     * Builds the screen from a file content whose name, extension, size and URL the tests assert
     * on; channelId c1 goes along, and the saved file is later looked for in the download dir for
     * c1.
     */
    private static FileDetailActivity open(String url, long size) {
        WKFileContent content = new WKFileContent();
        content.fileName = "docs/a.txt";
        content.extension = "a.txt";
        content.fileSize = size;
        content.url = url;
        return Robolectric.buildActivity(FileDetailActivity.class,
                new Intent().putExtra("content", content).putExtra("channelId", "c1")).setup().get();
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of 10 ms, idling the main looper so posted UI updates run; it
        // never fails on timeout, and the assertions that follow do.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle flushes work posted after the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReceivedFileDownloadsWithProgressAndThenOpens() throws Exception {
        ApiServer server = new ApiServer();
        try {
            byte[] bytes = new byte[20000];
            // A non-zero last byte makes a zero-filled file of the right length fail the byte
            // comparison.
            bytes[19999] = 7;
            server.files.put("chat/1/a.txt", bytes);
            FileDetailActivity screen = open(server.url() + "file/preview/chat/1/a.txt", bytes.length);
            assertEquals("txt", screen.wkVBinding.extensionTv.getText().toString());
            assertEquals("docs/a.txt", screen.wkVBinding.nameTv.getText().toString());
            // 20000 bytes / 1024 = 19.53125, shown with two decimals as 19.53 KB.
            assertEquals("19.53 KB", screen.wkVBinding.sizeTv.getText().toString());
            assertEquals(screen.getString(com.chat.uikit.R.string.download_file), screen.wkVBinding.btnTv.getText().toString());

            screen.wkVBinding.btnTv.performClick();
            // The button stays disabled while the download runs.
            assertFalse(screen.wkVBinding.btnTv.isEnabled());
            String open = screen.getString(com.chat.uikit.R.string.open_file);
            waitUntil(() -> open.equals(screen.wkVBinding.btnTv.getText().toString()));
            assertEquals(open, screen.wkVBinding.btnTv.getText().toString());
            assertEquals("100%", screen.wkVBinding.progressTv.getText().toString());
            // The file is saved with a "d_" prefix in the download dir for channel c1, the same
            // prefix the listing in ChooseFileActivityTest expects.
            File saved = new File(DownloadManager.getInstance().getDownloadDir("c1"), "d_a.txt");
            assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // With the download done, the same button now opens the file.
            screen.wkVBinding.btnTv.performClick();
            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The viewer gets a content URI made of the file provider authority followed by the
            // saved file's absolute path.
            assertEquals("content://com.xbd.tsdd.fileProvider" + saved.getAbsolutePath(), view.getDataString());
        } finally {
            server.stop();
        }
    }

    /** Taps download and allows the request in the explanation dialog; the user answers it with result. */
    private static void askStorage(FileDetailActivity screen, int result) {
        // At SDK levels that ask for storage permission, the tap first shows an explanation
        // dialog.
        screen.wkVBinding.btnTv.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The user's answer is delivered straight to the screen, with the request code of the
        // permission request it last made.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{result});
    }

    @Test
    public void belowAndroidQADeniedStoragePermissionOffersTheSettingsAndAGrantDownloads() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // Forces Android P so the storage-permission path is taken; the real value is restored in
        // finally because the static field outlives this test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        ApiServer server = new ApiServer();
        try {
            server.files.put("chat/1/a.txt", new byte[10]);
            FileDetailActivity screen = open(server.url() + "file/preview/chat/1/a.txt", 10);
            askStorage(screen, PackageManager.PERMISSION_DENIED);
            // A denial leads to a second dialog that points to the app's settings page.
            AlertDialog settings = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals(screen.getString(com.chat.uikit.R.string.file_permissions_des, screen.getString(com.chat.uikit.R.string.app_name)),
                    shadowOf(settings).getMessage().toString());
            assertEquals(screen.getString(com.chat.base.R.string.to_set), settings.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The permission is granted in the shadow application as well as in the answer, which
            // lets the second attempt go through to the download.
            shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            askStorage(screen, PackageManager.PERMISSION_GRANTED);
            String open = screen.getString(com.chat.uikit.R.string.open_file);
            waitUntil(() -> open.equals(screen.wkVBinding.btnTv.getText().toString()));
            assertEquals(open, screen.wkVBinding.btnTv.getText().toString());
        } finally {
            server.stop();
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void aFailedDownloadShowsTheDownloadButtonAgain() throws Exception {
        ApiServer server = new ApiServer();
        try {
            // The server holds no missing.txt, so the download fails.
            FileDetailActivity screen = open(server.url() + "file/preview/chat/1/missing.txt", 10);
            screen.wkVBinding.btnTv.performClick();
            waitUntil(() -> screen.wkVBinding.progressLayout.getVisibility() == View.GONE);
            // DownloadManager records a DownloadFailed state under the screen's download id.
            assertTrue(DownloadManager.getInstance().states.get(screen.downloadId) instanceof DownloadFailed);
            assertEquals(View.GONE, screen.wkVBinding.progressLayout.getVisibility());
            assertEquals(screen.getString(com.chat.uikit.R.string.download_file), screen.wkVBinding.btnTv.getText().toString());
            // The button is enabled again, so the user can retry.
            assertTrue(screen.wkVBinding.btnTv.isEnabled());
        } finally {
            server.stop();
        }
    }
}
