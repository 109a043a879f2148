/*
 * Handles the system file picker's result for ChooseFileActivity by copying the chosen content
 * into the cache folder under its display name and returning that copy's path. A cancelled pick or
 * a result without a URI does nothing, and a failed copy returns no path.
 */
package callback;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chat.uikit.chat.ChooseFileActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes the file that the system picker chose: a copy in the cache folder, under its name, is the
 * chosen path. kind tells the screen that asked.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    private final ChooseFileActivity activity;
    private final int kind;

    public ActivityResultHandler(ChooseFileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The result intent can be null, for example after a cancel, so the URI is read only when
        // an intent is present.
        Uri uri = result.getData() == null ? null : result.getData().getData();
        if (result.getResultCode() != Activity.RESULT_OK || uri == null) {
            return;
        }
        // A display name such as report.pdf gives cacheDir/report.pdf, and an earlier copy with
        // the same name is overwritten.
        File file = new File(activity.getCacheDir(), displayName(uri));
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (IOException | NullPointerException e) {
            return;
        }
        activity.returnSelectedPath(file.getPath(), false);
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }
}
