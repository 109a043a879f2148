package voice;

import android.view.View;
import android.widget.Button;

import com.chat.base.R;
import com.chat.uikit.chat.ChatActivity;

/**
 * The chat screen's voice panel: a button to hold while talking.
 */
public final class VoicePanel {
    public static final VoicePanel instance = new VoicePanel();

    private VoicePanel() {
    }

    public View createView(ChatActivity activity) {
        Button talkBtn = new Button(activity);
        talkBtn.setText(R.string.voice_hold_to_talk);
        return talkBtn;
    }
}
