/*
 * Checks that a mixed-media message to group channel g1 has its media uploaded to a local test API
 * server before the IM SDK's message manager receives it, and that a message with a missing file
 * instead ends in the connection's failed list. The helpers build media items over temporary
 * files, wrap them in a message and call the sender's upload hook, and the test then checks the
 * stored file count and the URLs written back into each item.
 */
package app.chat.mixedmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.message.WKConnection;
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.ContactsUpdateHandler;
import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class MixedMessageSenderTest {
    /**
     * Sets only type, local path and cover, and leaves url for the upload to fill in.
     */
    private static WKMixedMessageContent.MediaItem item(String mediaType, String localPath, String cover) {
        WKMixedMessageContent.MediaItem item = new WKMixedMessageContent.MediaItem();
        item.mediaType = mediaType;
        item.localPath = localPath;
        item.cover = cover;
        return item;
    }

    /**
     * Writes the name's own bytes into a new temporary file whose name ends with that suffix, so
     * each upload has real, non-empty content.
     */
    private static String file(String name) throws Exception {
        File file = File.createTempFile("mixed", name);
        Files.write(file.toPath(), name.getBytes());
        return file.getPath();
    }

    /** Uploads the message's media as the IM SDK's hook does; its answer goes to the connection. */
    private static WKMsg upload(WKConnection connection, WKMixedMessageContent.MediaItem... items) throws Exception {
        WKMixedMessageContent content = new WKMixedMessageContent();
        content.content.items.addAll(java.util.List.of(items));
        WKMsg msg = new WKMsg();
        msg.channelID = "g1";
        msg.channelType = 2;
        msg.baseContentMsgModel = content;
        MixedMessageSenders.instance.uploadMixedAttachments(msg, new ContactsUpdateHandler(0, connection, msg));
        // Polls up to 500 times, 10 ms apart (about 5 seconds), until the message reaches either
        // the message manager or the failed list. Idling the main looper each round lets callbacks
        // posted to it run.
        for (int i = 0; i < 500 && !WKIM.getInstance().getMsgManager().messages.contains(msg) && !connection.failedMsgs.contains(msg); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return msg;
    }

    @Test
    public void eachImageAndEachVideoWithItsCoverIsUploadedBeforeTheMessageGoesOut() throws Exception {
        ApiServer server = Requests.startServer();
        try {
            WKConnection connection = new WKConnection();
            WKMixedMessageContent.MediaItem image = item("image", file("a.jpg"), null);
            WKMixedMessageContent.MediaItem video = item("video", file("v.mp4"), file("c.jpg"));
            WKMsg msg = upload(connection, image, video);
            assertTrue(WKIM.getInstance().getMsgManager().messages.contains(msg));
            // Three files: the image, the video and the video's cover.
            assertEquals(3, server.files.size());
            // Stored names end with the item's index in the message: the image at index 0 ends in
            // 0.jpg, and the video at index 1 has a cover ending in 1.jpg and a file ending in
            // 1.mp4.
            assertTrue(image.url.startsWith("file/preview/chat/2/g1/") && image.url.endsWith("0.jpg"));
            assertTrue(video.cover.startsWith("file/preview/chat/2/g1/") && video.cover.endsWith("1.jpg"));
            assertTrue(video.url.startsWith("file/preview/chat/2/g1/") && video.url.endsWith("1.mp4"));

            // One missing file fails the whole message, even though the first image exists.
            WKMsg failed = upload(connection, item("image", file("b.jpg"), null), item("image", "/gone.jpg", null));
            assertTrue(connection.failedMsgs.contains(failed));
        } finally {
            server.stop();
        }
    }
}
