/*
 * Checks ChooseFileActivity on its own, with Robolectric's default runner and no API server. The
 * activity either lists the app's downloaded files and returns the tapped one, or copies a file
 * from the system picker and returns the copy. Either way the result carries the file path under
 * "paths" and whether the file came from the app under "isApp".
 */
package com.chat.uikit.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ChooseFileActivityTest {
    private static void write(File file, String text) throws Exception {
        // Creates the parent folders first, so nested paths such as c2/sub can be written.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    @Test
    public void theDownloadedFilesAreListedAndTheTappedOneIsReturned() throws Exception {
        File root = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // Only names starting with "d_" count as downloads, at any folder depth; cache.txt lacks
        // the prefix and must not be listed.
        write(new File(root, "c1/d_report.pdf"), "pdf");
        write(new File(root, "c2/sub/d_notes.txt"), "notes");
        write(new File(root, "c2/cache.txt"), "not downloaded");
        ChooseFileActivity activity = Robolectric.buildActivity(ChooseFileActivity.class).setup().get();
        ViewGroup rows = (ViewGroup) activity.wkVBinding.appRv.getChildAt(0);
        // Rows fill in asynchronously: the loop runs up to 500 rounds of 10 ms (about five
        // seconds), idling the main looper each time, until the first row appears.
        for (int i = 0; i < 500 && rows.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A sorted set makes the check independent of row order; the shown names drop the "d_"
        // prefix.
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.nameTv)).getText().toString());
        }
        assertEquals(Set.of("notes.txt", "report.pdf"), names);

        rows.getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Either row may come first, so only the prefix of the returned file name is checked.
        assertTrue(new File(shadow.getResultIntent().getStringExtra("paths")).getName().startsWith("d_"));
        assertTrue(shadow.getResultIntent().getBooleanExtra("isApp", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFilePickedInTheSystemPickerIsReturnedAsACopy() throws Exception {
        ChooseFileActivity activity = Robolectric.buildActivity(ChooseFileActivity.class).setup().get();
        activity.wkVBinding.systemFileTv.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // A cancelled pick leaves the screen open.
        shadow.receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        Uri uri = Uri.parse("content://files/doc/42/plan.txt");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("plan".getBytes(StandardCharsets.UTF_8)));
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        File copy = new File(shadow.getResultIntent().getStringExtra("paths"));
        // The copy is named after the URI's last segment and holds the same bytes.
        assertEquals("plan.txt", copy.getName());
        assertEquals("plan", Files.readString(copy.toPath()));
        // With a default of true, a missing extra would fail, so a picked file must carry false.
        assertFalse(shadow.getResultIntent().getBooleanExtra("isApp", true));
    }
}
