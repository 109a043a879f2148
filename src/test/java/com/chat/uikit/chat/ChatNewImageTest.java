/*
 * Checks the chat's new-photo hint against a media store faked by an in-memory SQLite table. Setup
 * registers the fake provider and inserts two PNG photos with date_added 200 and 100, and only the
 * one at 200 may be offered. The first test taps the hint, follows the started intent to the
 * preview screen, then reopens the chat and expects the hint to stay hidden. The second test
 * confirms in the preview screen and hands its result back to the chat, which must send the newest
 * photo as an image. Sent messages are read from the message manager's shared list, which is
 * emptied before each test.
 */
package com.chat.uikit.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.chat.base.config.AppConfig;
import com.chat.base.config.PreferenceStore;
import com.chat.uikit.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.xbd.tsdd.TSApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import runner.AppTestRunner;
import server.ApiServer;
import server.Requests;

// The new-photo hint of the chat: the newest image of the media store, its preview, and its sending.
@RunWith(AppTestRunner.class)
@Config(application = TSApplication.class)
public class ChatNewImageTest {
    /**
     * The message manager's list that each send appends to; it is shared across tests, so login()
     * clears it and counts start at zero.
     */
    private final List<WKMsg> sent = WKIM.getInstance().getMsgManager().messages;
    private ApiServer server;
    private File newest;

    /** The device's media store: its images in a table, answered in the order asked for. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Created with a null path, so the table lives in memory only for this provider instance,
         * and each registration in login() starts with an empty table.
         */
        private final SQLiteDatabase images = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // Holds only the two columns the tests write: the file path and the time the photos
            // are ordered by.
            images.execSQL("create table images (_data text, date_added integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The uri is ignored, and the caller's projection, selection and sortOrder go straight
            // to SQLite with no grouping, so rows come back in whatever order the caller asks for.
            return images.query("images", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Rows are stored as given, and the caller's own uri comes back rather than one that
            // names the new row.
            images.insert("images", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Nothing is ever removed or changed, so both photos stay in place for the whole test.
         */
        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void login() throws Exception {
        AppConfig.setUid("me");
        sent.clear();
        server = Requests.startServer();
        // Registers the provider under the media authority before photo() runs, because photo()
        // inserts through the content resolver into the images URI under that authority.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        // Two photos, with date_added 200 and 100; only the one at 200 may be offered.
        newest = photo("newest", 200);
        photo("older", 100);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A picture taken at the given time, in the media store. */
    private static File photo(String name, long dateAdded) throws Exception {
        File file = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4×4 ARGB bitmap compressed to PNG gives each temp file real image bytes.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        // EXTERNAL_CONTENT_URI reaches the provider registered in login(), which stores the row.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    @Test
    public void theNewestPhotoIsOfferedOnceAndItsTapOpensThePreview() {
        ChatActivity chat = ChatSendingTest.chat("c1", (byte) 1);
        View hint = chat.findViewById(R.id.newImageLayout);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // The offered path is also stored under "new_img_path", and the chat reopened at the end
        // of this test keeps the hint hidden for that same photo.
        assertEquals(newest.getPath(), PreferenceStore.getInstance().getString("new_img_path"));
        ((ViewGroup) hint).getChildAt(0).performClick();
        assertEquals(View.GONE, hint.getVisibility());
        Intent preview = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(PreviewNewImgActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(newest.getPath(), preview.getStringExtra("path"));

        // Same channel and same newest photo, so the hint must not come back.
        ChatActivity again = ChatSendingTest.chat("c1", (byte) 1);
        assertEquals(View.GONE, again.findViewById(R.id.newImageLayout).getVisibility());
    }

    @Test
    public void theConfirmedPreviewComesBackAsThePathAndIsSentAsAnImage() throws Exception {
        ChatActivity chat = ChatSendingTest.chat("c1", (byte) 1);
        // allowed(1) is assigned by hand here instead of waiting for the server's role limit as
        // chatWithUploads does.
        chat.roleConfig.a = ChatSendingTest.allowed(1);
        ((ViewGroup) chat.findViewById(R.id.newImageLayout)).getChildAt(0).performClick();
        Intent preview = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The preview screen is built from the very intent the chat started, so it reads the same
        // "path" extra.
        PreviewNewImgActivity activity = Robolectric.buildActivity(PreviewNewImgActivity.class, preview).setup().get();
        activity.findViewById(R.id.sureBtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Delivers the preview's result to the chat as the answer to the request the chat started,
        // which is what sends the image.
        shadowOf(chat).receiveResult(preview, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // The send completes asynchronously, so the test polls until one message is in the list.
        Requests.until(() -> sent.size() == 1);
        assertEquals(newest.getAbsolutePath(), ((WKImageContent) sent.get(0).baseContentMsgModel).localPath);
    }
}
