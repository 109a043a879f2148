/*
 * Drives sending from the chat screen: typed text with a group send interval, contact cards, files
 * from ChooseFileActivity, album, GIF and mixed-media picks, and stickers added for the user. Each
 * test signs in as "me", empties the shared sent list and starts a fresh API server. reset() stops
 * that server and clears the mixed-message sender's config and send times, which outlive a single
 * test. Picks go through pick(), which answers the system picker that a button opens with content
 * URIs registered in Robolectric's resolver, and chatWithUploads() puts the server's role limit in
 * place before opening the chat. Sends finish asynchronously, so checks poll with Requests.until.
 */
package com.chat.uikit.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.chat.base.config.AppConfig;
import com.chat.base.entity.UserRoleLimit;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.glide.ChooseResult;
import com.chat.base.msg.mediamixed.ActMediaMixed;
import com.chat.base.msg.model.WKFileContent;
import com.chat.base.msg.model.WKGifContent;
import com.chat.uikit.R;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.xbd.tsdd.TSApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.chat.mixedmedia.MixedMessageSenders;
import app.dispatch.DelegateHolder;
import base.CoreEntryClass;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import runner.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.friends.ContactsTabTest;
import server.ApiServer;
import server.Requests;

@RunWith(AppTestRunner.class)
@Config(application = TSApplication.class)
public class ChatSendingTest {
    /**
     * The message manager's list that each send appends to; all tests share it, so login() clears
     * it.
     */
    private final List<WKMsg> sent = WKIM.getInstance().getMsgManager().messages;
    private ApiServer server;

    @Before
    public void login() throws Exception {
        AppConfig.setUid("me");
        sent.clear();
        server = Requests.startServer();
    }

    @After
    public void reset() {
        server.stop();
        // Without this, the appConfig set by the text test would keep limiting group sends in
        // later tests, and lastSendTimes would keep the last send.
        MixedMessageSenders.instance.appConfig = null;
        MixedMessageSenders.instance.lastSendTimes.clear();
    }

    /**
     * Builds the chat with the channel extras the activity reads and runs setup(), so it is
     * created, started and resumed before any view is touched; ChatNewImageTest and
     * ChatReadingTest use it too.
     */
    static ChatActivity chat(String channelId, byte channelType) {
        Intent intent = new Intent().putExtra("channelId", channelId).putExtra("channelType", channelType);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** A GIF of one pixel. */
    private static final byte[] GIF = java.util.Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");

    /** Picks the given files in the system picker that the button opened; a .gif is a GIF, any other file holds its name. */
    static void pick(ChatActivity chat, int button, String... names) {
        chat.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(chat);
        // The button must start the system GET_CONTENT picker for a result, and its request intent
        // is needed to answer it.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        ClipData clip = null;
        for (String name : names) {
            Uri uri = Uri.parse("content://files/picked/" + name);
            // Each URI serves bytes through the shadow resolver: GIF bytes for a .gif name,
            // otherwise the name's own bytes, so "a.png" reads back as the five bytes of "a.png".
            shadowOf(chat.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(name.endsWith(".gif") ? GIF : name.getBytes()));
            // The first name creates the ClipData and each later one is added as an item, so
            // pick(chat, albumBtn, "a.png", "b.png") returns one clip of two URIs in that order.
            if (clip == null) {
                clip = ClipData.newRawUri(name, uri);
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // Answers the picker with a successful result that carries the clip, which the chat then
        // handles as the pick.
        shadow.receiveResult(picker, Activity.RESULT_OK, data);
    }

    /** A role limit that allows uploads up to the given MB, for tests that set it by hand. */
    static UserRoleLimit allowed(int maxMegabytes) {
        UserRoleLimit limit = new UserRoleLimit();
        limit.uploadPictureOrVideo = 1;
        limit.uploadPictureOrVideoMax = maxMegabytes;
        return limit;
    }

    /** Opens a chat with c1 once it holds the server's limit for the user's role: uploads (1) of a megabyte or none (0). */
    private ChatActivity chatWithUploads(int allowed) throws InterruptedException {
        server.addUser("me", "Me", "me", "v1");
        // The server's limit for "me": uploads on (1) or off (0), with a maximum of 1.
        server.limits.put("me", Map.of("uploadPictureOrVideo", allowed, "uploadPictureOrVideoMax", 1));
        ChatActivity chat = chat("c1", (byte) 1);
        // The role limit is fetched after the chat opens, so the test waits for it before any pick
        // is checked against it.
        Requests.until(() -> chat.roleLimitHolder.roleLimit != null);
        return chat;
    }

    @Test
    public void typedTextIsSentAndAGroupMemberWaitsTheSendInterval() throws Exception {
        ChatActivity chat = chat("c1", (byte) 1);
        chat.binding.editText.setText("hello");
        chat.findViewById(R.id.sendBtn).performClick();
        Requests.until(() -> sent.size() == 1);
        assertEquals("hello", ((WKTextContent) sent.get(0).baseContentMsgModel).content);
        assertEquals("c1", sent.get(0).channelID);
        // A successful send empties the input.
        assertEquals("", chat.binding.editText.getText().toString());

        WKAPPConfig config = new WKAPPConfig();
        // A 60-second interval for group chats, set after the one-to-one send above, so only the
        // group chat g1 (type 2) is limited.
        config.groupMessageSendInterval = 60;
        MixedMessageSenders.instance.appConfig = config;
        ChatActivity group = chat("g1", (byte) 2);
        group.binding.editText.setText("one");
        group.findViewById(R.id.sendBtn).performClick();
        Requests.until(() -> sent.size() == 2);
        group.binding.editText.setText("two");
        // The second send comes well within 60 seconds and is refused: the list stays at two and
        // the interval toast shows.
        group.findViewById(R.id.sendBtn).performClick();
        assertEquals(2, sent.size());
        assertEquals(group.getString(R.string.send_interval_limit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aContactChosenFromTheCardButtonIsSentAsACardThatShowsItsName() throws Exception {
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(ContactsTabTest.friend("card_lin", "Lin"));
        ChatActivity chat = chat("c1", (byte) 1);
        chat.findViewById(R.id.cardBtn).performClick();
        Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
        ChooseContactsActivity contacts = Robolectric.buildActivity(ChooseContactsActivity.class, request).setup().get();
        // Contacts load asynchronously, and Lin's row must exist before it can be checked.
        Requests.until(() -> contacts.contactsAdapter.getPosition("Lin") >= 0);
        contacts.contactsView.setItemChecked(contacts.contactsAdapter.getPosition("Lin"), true);
        contacts.findViewById(R.id.sureTv).performClick();
        // Confirming the choice opens a dialog whose first item sends the card.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The contacts screen's result code and intent go back to the chat as the answer to its
        // card request.
        shadowOf(chat).receiveResult(request, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        Requests.until(() -> sent.size() == 1);
        WKCardContent card = (WKCardContent) sent.get(0).baseContentMsgModel;
        assertEquals("card_lin", card.uid);
        assertEquals("Lin", card.name);
        assertEquals("c1", sent.get(0).channelID);
        Requests.until(() -> chat.chatAdapter.items.size() == 1);
        // Once the message is in the adapter, its row text joins the card label with the contact's
        // name.
        assertEquals("[Contact card] Lin", ((android.widget.TextView) ChatMessageListTest.row(chat, 0)).getText().toString());
    }

    @Test
    public void aFileChosenInChooseFileActivityIsSentAsAFileMessage() throws Exception {
        ChatActivity chat = chat("c1", (byte) 1);
        chat.findViewById(R.id.fileBtn).performClick();
        Intent chooser = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ChooseFileActivity.class.getName(), chooser.getComponent().getClassName());
        File file = new File(chat.getCacheDir(), "d_plan.pdf");
        Files.writeString(file.toPath(), "plan");
        // Answers ChooseFileActivity with the path of a file written to the cache dir, and with
        // isApp set.
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("paths", file.getPath()).putExtra("isApp", true));
        Requests.until(() -> sent.size() == 1);
        WKFileContent content = (WKFileContent) sent.get(0).baseContentMsgModel;
        assertEquals("d_plan.pdf", content.fileName);
        assertEquals("pdf", content.extension);
        // "plan" is 4 bytes, and the extension comes from the file name.
        assertEquals(4, content.fileSize);
        Requests.until(() -> sent.get(0).status == 1);
        // Status 1 marks the finished upload; the key is taken after "file/preview/" (13
        // characters), so a URL ending in "file/preview/x/y" looks up "x/y" in the server's files.
        assertEquals("plan", new String(server.files.get(content.url.substring(content.url.indexOf("file/preview/") + 13))));

        chat.findViewById(R.id.fileBtn).performClick();
        chooser = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The path points at a file that was never written, so this second send must fail.
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("paths", new File(chat.getCacheDir(), "gone.txt").getPath()));
        // Status 2 marks the failed send, and the wait also covers its row turning disabled.
        Requests.until(() -> sent.size() == 2 && sent.get(1).status == 2 && !ChatMessageListTest.row(chat, 1).isEnabled());
        // The failure must not spill onto the first message's row, which stays enabled and fully
        // opaque.
        assertTrue(ChatMessageListTest.row(chat, 0).isEnabled());
        assertEquals(1f, ChatMessageListTest.row(chat, 0).getAlpha(), 0);
        assertEquals(2, sent.get(1).status);
    }

    @Test
    public void albumPicksAreSentOnePerTickOnlyWhenTheServerSaysTheRoleAllowsUploads() throws Exception {
        // With uploads off (0), the pick is refused with a toast before anything is sent.
        ChatActivity chat = chatWithUploads(0);
        pick(chat, R.id.albumBtn, "a.png");
        assertEquals(chat.getString(R.string.upload_no_permission), ShadowToast.getTextOfLatestToast());

        chat = chatWithUploads(1);
        // Two picks give two image messages, in pick order.
        pick(chat, R.id.albumBtn, "a.png", "b.png");
        Requests.until(() -> sent.size() == 2);
        assertTrue(((WKImageContent) sent.get(0).baseContentMsgModel).localPath.endsWith("a.png"));
        assertTrue(((WKImageContent) sent.get(1).baseContentMsgModel).localPath.endsWith("b.png"));
        Requests.until(() -> sent.get(0).status == 1 && sent.get(1).status == 1);
        // Both uploads have finished, and the second image's URL points at the server's preview
        // path.
        assertTrue(((WKImageContent) sent.get(1).baseContentMsgModel).url.contains("file/preview/"));
    }

    @Test
    public void aGifPickedBeforeAPhotoWithStickersRegisteredIsSentAndSoIsThePhoto() throws Exception {
        // The endpoint answers true for "is_register_sticker"; it is registered for this test only
        // and removed in finally, so it cannot reach other tests.
        DelegateHolder.hub.registerEndpoint("is_register_sticker", "", 0, data -> true);
        try {
            ChatActivity chat = chatWithUploads(1);
            // pick() serves GIF bytes for "a.gif", so it goes out as GIF content before the PNG
            // goes out as an image.
            pick(chat, R.id.albumBtn, "a.gif", "b.png");
            Requests.until(() -> sent.size() == 2);
            assertTrue(((WKGifContent) sent.get(0).baseContentMsgModel).localPath.endsWith("a.gif"));
            assertTrue(((WKImageContent) sent.get(1).baseContentMsgModel).localPath.endsWith("b.png"));
        } finally {
            DelegateHolder.hub.unregisterEndpoint("is_register_sticker");
        }
    }

    @Test
    public void mixedPicksArePreviewedInActMediaMixedAndSentAsOneMixedMessage() throws Exception {
        ChatActivity chat = chat("c1", (byte) 1);
        // allowed(1) is assigned by hand instead of waiting for the server's role limit.
        chat.roleConfig.a = allowed(1);
        pick(chat, R.id.mixedBtn, "a.png", "b.png");
        Intent preview = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ActMediaMixed.class.getName(), preview.getComponent().getClassName());
        // Both picks reach ActMediaMixed as ChooseResult items in the "medias" extra.
        ArrayList<ChooseResult> medias = preview.getParcelableArrayListExtra("medias");
        assertEquals(2, medias.size());

        // Returning the same list from the preview confirms it, and the two items then go out as a
        // single mixed message.
        shadowOf(chat).receiveResult(preview, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("medias", medias));
        Requests.until(() -> sent.size() == 1);
        WKMixedMessageContent content = (WKMixedMessageContent) sent.get(0).baseContentMsgModel;
        assertEquals(2, content.content.items.size());
        assertEquals("image", content.content.items.get(0).mediaType);
        // Items keep pick order: the second item's local path is the second pick's path.
        assertEquals(medias.get(1).path, content.content.items.get(1).localPath);
        Requests.until(() -> sent.get(0).status == 1);
        assertEquals(1, sent.get(0).status);
    }

    @Test
    public void anAddedStickerIsUploadedThenSavedAsTheUsersSticker() throws Exception {
        ChatActivity chat = chatWithUploads(0);
        pick(chat, R.id.stickerAddBtn, "s.png");
        assertEquals(chat.getString(R.string.upload_no_permission), ShadowToast.getTextOfLatestToast());

        ChatActivity allowed = chatWithUploads(1);
        pick(allowed, R.id.stickerAddBtn, "s.png", "t.png");
        // The sticker table is queried directly, and the wait ends once two rows with platform 0
        // are stored.
        Requests.until(() -> CoreEntryClass.core.d().target.rawQuery("select * from sticker_tab where platform = 0", null).getCount() == 2);
        assertEquals(chat.getString(R.string.common_oper_success), ShadowToast.getTextOfLatestToast());
        // each sticker is a file of its own on the server, and its URL is stored
        List<String> names = new ArrayList<>();
        List<String> stored = new ArrayList<>();
        try (Cursor cursor = CoreEntryClass.core.d().target.rawQuery("select emoji_url from sticker_tab where platform = 0", null)) {
            while (cursor.moveToNext()) {
                stored.add(cursor.getString(0));
            }
        }
        for (Map<String, Object> sticker : server.stickers) {
            String url = (String) sticker.get("emojiUrl");
            // pick() gave each file its own name as content, so the first five bytes of an
            // uploaded file name the sticker it came from; each URL must also be among the stored
            // ones.
            names.add(new String(server.files.get(url.substring(url.indexOf("file/preview/") + 13))).substring(0, 5));
            assertTrue(stored.contains(url));
        }
        // The names are sorted, so the check does not depend on the order in which the uploads
        // finish.
        assertEquals(List.of("s.png", "t.png"), names.stream().sorted().toList());
    }
}
