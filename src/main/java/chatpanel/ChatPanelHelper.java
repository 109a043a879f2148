package chatpanel;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.chat.base.ui.components.ContactEditText;
import com.chat.uikit.chat.ChatActivity;

/**
 * The chat screen's input panel: which panel is open (currentPanelTag, empty when none), the emoji
 * and voice buttons, the container that shows a panel, the input field and the panel switch layout.
 */
public class ChatPanelHelper {
    public final String emojiPanelTag = "emoji";
    public final String voicePanelTag = "voice";
    public String currentPanelTag = "";
    public final ChatActivity activity;
    public final AppCompatImageView emojiIv;
    public final AppCompatImageView voiceIv;
    public final ViewGroup panelContainer;
    public final ContactEditText editText;
    public final PanelHolder panelHolder;

    public ChatPanelHelper(ChatActivity activity, AppCompatImageView emojiIv, AppCompatImageView voiceIv,
                           ViewGroup panelContainer, ContactEditText editText, PanelHolder panelHolder) {
        this.activity = activity;
        this.emojiIv = emojiIv;
        this.voiceIv = voiceIv;
        this.panelContainer = panelContainer;
        this.editText = editText;
        this.panelHolder = panelHolder;
    }
}
