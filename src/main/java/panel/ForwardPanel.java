package panel;

import android.view.View;

import adapter.OptionAdapter;
import com.chat.uikit.chat.ChatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chat's multi-select forward panel: its screen, channel list, selection bar and action bars,
 * and what runs once messages are forwarded.
 */
public class ForwardPanel {
    public final ChatActivity chatActivity;
    public OptionAdapter channelAdapter;
    public View selectionView;
    public View actionView;
    public View secondActionView;
    public Function0<Unit> onForwarded;

    public ForwardPanel(ChatActivity chatActivity, View actionView, View secondActionView, Function0<Unit> onForwarded) {
        this.chatActivity = chatActivity;
        this.actionView = actionView;
        this.secondActionView = secondActionView;
        this.onForwarded = onForwarded;
    }
}
