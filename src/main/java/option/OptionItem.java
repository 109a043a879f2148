package option;

import dialog.MessageListDialogListener;

/**
 * An option of the message list dialog: its text, whether it is selected or checked, and who is told when it is picked.
 */
public class OptionItem {
    public final String text;
    public final MessageListDialogListener listener;
    public boolean selected;
    public boolean checked;

    public OptionItem(String text, MessageListDialogListener listener) {
        this.text = text;
        this.listener = listener;
    }

    @Override
    public String toString() {
        return text;
    }
}
