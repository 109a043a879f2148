/*
 * Exercises the chat screen's message list. It covers the long-press menu (reply, multi-select,
 * sizing), taps on revoked, mixed, image and file messages, audio playback progress, mention
 * highlighting, the voice panel's permission, avatar mentions, and keyboard inset handling. Each
 * test seeds messages through the SDK's message manager, and the message helper returns the stored
 * entry so its fields can be changed before ChatSendingTest.chat opens the channel. Setup starts
 * the API server and stores the uid me in both AppConfig and UserSession; teardown stops the
 * server.
 */
package com.chat.uikit.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.AppConfig;
import com.chat.base.config.UserSession;
import com.chat.base.msg.model.WKFileContent;
import com.chat.base.views.MsgMenuPopup;
import com.chat.uikit.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKMsgExtra;
import com.lorvevan.wukongim.entity.WKReminder;
import com.lorvevan.wukongim.interfaces.IRefreshMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.xbd.tsdd.TSApplication;

import java.io.File;
import java.io.FileOutputStream;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.After;
import server.ApiServer;
import server.Requests;
import org.junit.runner.RunWith;
import runner.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(AppTestRunner.class)
@Config(application = TSApplication.class)
public class ChatMessageListTest {
    /** The server of the logged-in state, where an opened chat loads the user's role limit. */
    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Before
    public void login() throws Exception {
        server = Requests.startServer();
        AppConfig.setUid("me");
        UserSession.saveUid("me");
        // Cleared so each test's message counts and row positions start from zero.
        WKIM.getInstance().getMsgManager().messages.clear();
    }

    /**
     * Returns the entry the send just appended, so callers can set messageID, fromUID or content
     * before the chat is opened and reads it.
     */
    static WKMsg message(String channel, String text) {
        WKIM.getInstance().getMsgManager().send(new WKTextContent(text), new WKChannel(channel, (byte) 1));
        List<WKMsg> messages = WKIM.getInstance().getMsgManager().messages;
        return messages.get(messages.size() - 1);
    }

    static View row(ChatActivity chat, int position) {
        return ChatForwardTest.row(chat.findViewById(R.id.recyclerView), position);
    }

    @Test
    public void replyFromTheMessageMenuShowsTheMessageAndTheNextTextAnswersIt() throws Exception {
        // The id set here is what the answer's reply is expected to point at.
        message("c1", "question").messageID = "q1";
        ChatActivity chat = ChatSendingTest.chat("c1", (byte) 1);
        row(chat, 0).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // Position 1 in the menu is expected to be Reply, after Forward at position 0 as the
        // forward test asserts.
        View reply = ChatForwardTest.row(menu.findViewById(R.id.recyclerView), 1);
        assertEquals(chat.getString(R.string.chat_reply), ((TextView) reply.findViewById(com.chat.base.R.id.menuTv)).getText().toString());
        reply.performClick();
        // Replying puts the quoted text in the input's hint.
        assertEquals("question", chat.binding.editText.getHint().toString());
        // The test advances the looper 200 ms before checking focus, allowing for a delayed focus
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(chat.binding.editText.isFocused());
        chat.binding.editText.setText("answer");
        chat.findViewById(R.id.sendBtn).performClick();
        List<WKMsg> sent = WKIM.getInstance().getMsgManager().messages;
        // The list holds the question plus the answer, so two entries means the answer was stored.
        Requests.until(() -> sent.size() == 2);
        assertEquals("q1", sent.get(1).baseContentMsgModel.reply.message_id);
        // After sending, the reply state and the hint are both cleared, so the next text is not a
        // reply.
        assertNull(chat.replyMsg);
        assertNull(chat.binding.editText.getHint());
    }

    @Test
    public void theMessageMenuIsSizedForItsRowsOnceShown() {
        message("c5", "hello");
        ChatActivity chat = ChatSendingTest.chat("c5", (byte) 1);
        row(chat, 0).performLongClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        MsgMenuPopup popup = (MsgMenuPopup) list.getParent().getParent();
        // Row 2 is expected to be Multi-select, the third menu item.
        assertEquals(chat.getString(R.string.chat_multi_select),
                ((TextView) ChatForwardTest.row(list, 2).findViewById(com.chat.base.R.id.menuTv)).getText().toString());
        // The span count and widths are checked only after idling, once the popup has been laid
        // out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).spanCount);
        // The menu layout takes the popup's full width, and the list a width derived from it.
        assertEquals(popup.popupWidth, popup.menuLayout.getLayoutParams().width);
        assertEquals(popup.popupWidth - fd.b_2.g(chat, 20f), list.getLayoutParams().width);
    }

    @Test
    public void aRevokedOwnMessageIsEditedAgainFromItsRow() {
        WKMsg revoked = message("c2", "draft");
        // fromUID me matches the uid set in login, so the row shows the own-revoke text.
        revoked.fromUID = "me";
        revoked.remoteExtra = new WKMsgExtra();
        revoked.remoteExtra.revoke = 1;
        ChatActivity chat = ChatSendingTest.chat("c2", (byte) 1);
        TextView row = (TextView) row(chat, 0);
        assertEquals(chat.getString(R.string.my_revoke_msg), row.getText().toString());
        // Tapping the revoked row puts its original text back in the input.
        row.performClick();
        assertEquals("draft", chat.binding.editText.getText().toString());
    }

    @Test
    public void aTappedItemOfAMixedMessageOpensInTheMediaPreview() {
        WKMsg mixed = message("c7", "x");
        WKMixedMessageContent content = new WKMixedMessageContent();
        // Two items, an image and then a video, so position 1 in the grid is the mp4.
        for (String name : new String[]{"one.png", "two.mp4"}) {
            WKMixedMessageContent.Item item = new WKMixedMessageContent.Item();
            item.mediaType = name.endsWith("mp4") ? "video" : "image";
            item.url = "http://files.test/" + name;
            item.cover = "http://files.test/cover.png";
            content.content.items.add(item);
        }
        mixed.baseContentMsgModel = content;
        ChatActivity chat = ChatSendingTest.chat("c7", (byte) 1);
        row(chat, 0).performClick();
        // The grid is the first child of the dialog's content view.
        RecyclerView grid = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ChatForwardTest.row(grid, 1).performClick();
        // The video is handed to an ACTION_VIEW intent that carries its URL.
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals("http://files.test/two.mp4", preview.getDataString());
    }

    @Test
    public void anImageShownFromItsRowPausesTheRowsRefreshUntilItIsTappedAway() throws Exception {
        // A real 4 by 4 PNG on disk, so the viewer has a drawable to load.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WKMsg image = message("c6", "x");
        image.baseContentMsgModel = new WKImageContent(file.getPath());
        ChatActivity chat = ChatSendingTest.chat("c6", (byte) 1);
        // The listener the chat registered under the key ChatActivity, called directly to stand in
        // for the SDK refreshing the message.
        IRefreshMsg refresh = (IRefreshMsg) WKIM.getInstance().getMsgManager().refreshMsgListeners.get("ChatActivity");
        row(chat, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageViewerPopupView viewer = (ImageViewerPopupView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(viewer.imageView.getDrawable());
        // The test expects refreshes to be held while the viewer is open, so the row stays enabled
        // despite the changed status.
        image.status = 2;
        refresh.onRefresh(image);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row(chat, 0).isEnabled());

        // Tapping the image dismisses the viewer; the same refresh then applies and disables the
        // row.
        viewer.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        refresh.onRefresh(image);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row(chat, 0).isEnabled());
    }

    @Test
    public void tappingTheMentionCountHighlightsTheMentionedMessage() {
        message("c3", "before");
        message("c3", "hey @me").messageID = "m2";
        ChatActivity chat = ChatSendingTest.chat("c3", (byte) 1);
        WKReminder mention = new WKReminder();
        // A reminder of type 1 for m2 in c3; tapping the mention count is expected to jump to that
        // message.
        mention.reminderID = 31;
        mention.messageID = "m2";
        mention.channelID = "c3";
        mention.type = 1;
        mention.publisher = "x";
        WKIM.getInstance().getReminderManager().saveOrUpdateReminders(List.of(mention));
        chat.findViewById(R.id.remindTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second message sits at index 1 both in the adapter items and in the list rows.
        assertTrue(chat.chatAdapter.items.get(1).highlighted);
        assertTrue(row(chat, 1).isActivated());
    }

    @Test
    public void theVoiceButtonOpensTheVoicePanelOnceTheMicrophoneIsAllowed() {
        ChatActivity chat = ChatSendingTest.chat("c4", (byte) 1);
        ViewGroup panel = chat.binding.panelBinding.panelContainer;
        String[] mic = {Manifest.permission.RECORD_AUDIO};
        chat.findViewById(R.id.voiceIv).performClick();
        assertEquals(mic[0], shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 1 is the one the voice button is expected to use; a denial leaves the panel
        // empty, and only a grant after a second tap adds the hold-to-talk view.
        chat.onRequestPermissionsResult(1, mic, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, panel.getChildCount());
        chat.findViewById(R.id.voiceIv).performClick();
        chat.onRequestPermissionsResult(1, mic, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(chat.getString(R.string.voice_hold_to_talk), ((TextView) panel.getChildAt(0)).getText().toString());
    }

    @Test
    public void aTappedFileMessagePlaysAndOnlyItsRowShowsHowFar() {
        // Added straight to the list rather than sent, each with a local path under /voice/.
        for (String name : new String[]{"hello.m4a", "notes.m4a"}) {
            WKMsg msg = new WKMsg();
            msg.channelID = "c5";
            msg.baseContentMsgModel = new WKFileContent();
            ((WKFileContent) msg.baseContentMsgModel).fileName = name;
            ((WKFileContent) msg.baseContentMsgModel).localPath = "/voice/" + name;
            WKIM.getInstance().getMsgManager().messages.add(msg);
        }
        // Only hello.m4a gets media info, with a 1000 ms duration and no preparation delay, so
        // Robolectric's MediaPlayer can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/voice/hello.m4a"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ChatActivity chat = ChatSendingTest.chat("c5", (byte) 1);
        row(chat, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // After 250 of 1000 ms the row shows a percentage in the twenties, for example hello.m4a
        // then two spaces and 25%; the pattern allows timing slack.
        assertTrue(((TextView) row(chat, 0)).getText().toString().matches("hello\\.m4a  2\\d%"));
        assertEquals("notes.m4a", ((TextView) row(chat, 1)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After another 1000 ms playback has ended and the row drops its percentage.
        assertEquals("hello.m4a", ((TextView) row(chat, 0)).getText().toString());
    }

    @Test
    public void aTappedReceivedFileThatIsNotAudioOpensInFileDetailActivity() {
        WKMsg msg = message("c10", "x");
        // From u2, not me, so the file counts as received.
        msg.fromUID = "u2";
        WKFileContent file = new WKFileContent();
        file.fileName = "report.pdf";
        file.extension = "pdf";
        file.url = "http://files.test/report.pdf";
        msg.baseContentMsgModel = file;
        ChatActivity chat = ChatSendingTest.chat("c10", (byte) 1);
        // The tap goes to the name view inside the row, which for a non-audio file opens
        // FileDetailActivity.
        row(chat, 0).findViewById(R.id.nameTv).performClick();
        FileDetailActivity detail = Robolectric.buildActivity(FileDetailActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("c10", detail.channelId);
        assertEquals("http://files.test/report.pdf", detail.fileContent.url);
        assertEquals("report.pdf", detail.wkVBinding.nameTv.getText().toString());
    }

    @Test
    public void longPressingASendersAvatarMentionsThemInTheNextTextOnly() throws Exception {
        // The message's sender is u2, whose avatar is long-pressed to mention them.
        message("c7", "hi all").fromUID = "u2";
        ChatActivity chat = ChatSendingTest.chat("c7", (byte) 1);
        row(chat, 0).findViewById(R.id.avatarView).performLongClick();
        List<WKMsg> sent = WKIM.getInstance().getMsgManager().messages;
        for (String text : new String[]{"hello", "again"}) {
            chat.binding.editText.setText(text);
            chat.findViewById(R.id.sendBtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Waits until the last stored message is this text, so each send is stored before the
            // next one starts.
            Requests.until(() -> ((WKTextContent) sent.get(sent.size() - 1).baseContentMsgModel).content.equals(text));
        }
        // Index 0 is the seeded message, index 1 is hello with the mention, and index 2 is again
        // without it.
        assertEquals(List.of("u2"), sent.get(1).baseContentMsgModel.mentionInfo.uids);
        assertNull(sent.get(2).baseContentMsgModel.mentionInfo);
    }

    /** The window gets its insets with the keyboard shown at that height, or hidden at 0, and lays its views out. */
    static void keyboard(ChatActivity chat, int height) {
        chat.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, height)).setVisible(WindowInsets.Type.ime(), height > 0).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theKeyboardsHeightIsKeptWhileItShows() {
        ChatActivity chat = ChatSendingTest.chat("c8", (byte) 1);
        // Shown at 800 and then hidden: the stored height stays 800 rather than taking the hide's
        // 0.
        keyboard(chat, 800);
        keyboard(chat, 0);
        assertEquals(800, chat.getSharedPreferences("wk_preferences", 0).getInt("keyboard_height", 0));
    }

    @Test
    public void theChatTakesTheFocusBackOnceTheKeyboardHides() {
        ChatActivity chat = ChatSendingTest.chat("c9", (byte) 1);
        keyboard(chat, 800);
        chat.binding.editText.requestFocus();
        // Marks the panel as open before the keyboard hides, to check that the hide both moves
        // focus to focusView and closes the panel.
        chat.panelHelper.open = true;
        keyboard(chat, 0);
        assertTrue(chat.binding.focusView.isFocused());
        assertFalse(chat.panelHelper.open);
    }
}
