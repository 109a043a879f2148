package selection;

import com.lorvevan.wukongim.entity.WKUIConversationMsg;

/**
 * A conversation offered for choosing, as when forwarding: whether it is chosen, banned or full.
 * The state is the chooser's row state (chatlist.ChannelSelection) under the names the list binds.
 */
public class ChannelSelection extends chatlist.ChannelSelection {
    public final WKUIConversationMsg conversation;

    public ChannelSelection(WKUIConversationMsg conversation) {
        this.conversation = conversation;
    }

    public boolean getSelected() {
        return checked;
    }

    public void setSelected(boolean selected) {
        checked = selected;
    }

    public boolean getBanned() {
        return disabled;
    }

    public void setBanned(boolean banned) {
        disabled = banned;
    }

    public boolean getFullStaffing() {
        return locked;
    }

    public void setFullStaffing(boolean fullStaffing) {
        locked = fullStaffing;
    }
}
