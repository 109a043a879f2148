package conversation;

/**
 * A screen that shows a chat; ChatActivity is one.
 */
public interface ChatView {
}
