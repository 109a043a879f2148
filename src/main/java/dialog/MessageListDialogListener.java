package dialog;

/**
 * Told which item of a message list dialog was picked.
 */
public interface MessageListDialogListener {
    void onMessageListDialogItem(String bundle, String value);
}
