package chatlist;

/**
 * A row of the chat chooser: whether it is checked, and whether it can't be chosen (disabled,
 * locked).
 */
public class ChannelSelection {
    public boolean checked;
    public boolean disabled;
    public boolean locked;
}
