package selection;

import com.lorvevan.wukongim.entity.WKUIConversationMsg;

/**
 * A conversation offered for choosing, as when forwarding: whether it is chosen, banned or full.
 */
public class ChannelSelection {
    public final WKUIConversationMsg conversation;
    public boolean selected;
    public boolean banned;
    public boolean fullStaffing;

    public ChannelSelection(WKUIConversationMsg conversation) {
        this.conversation = conversation;
    }
}
