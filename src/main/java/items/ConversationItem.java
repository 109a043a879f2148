package items;

/**
 * An entry of a list of conversation kinds: its icon, name and unread count.
 */
public class ConversationItem {
    public int iconRes;
    public String name;
    public int unreadCount;
}
