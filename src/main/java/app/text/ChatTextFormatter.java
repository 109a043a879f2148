package app.text;

import android.text.SpannableStringBuilder;

import com.chat.uikit.chat.ChatActivity;

/**
 * Formats the text of the chat input: it keeps the text as editable spans.
 */
public final class ChatTextFormatter {
    private ChatTextFormatter() {
    }

    public static CharSequence format(ChatActivity activity, String text) {
        return new SpannableStringBuilder(text);
    }
}
