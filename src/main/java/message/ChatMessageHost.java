package message;

import android.content.Context;

/**
 * The screen that shows a chat message's rows; its context opens previews and shows tips.
 */
public class ChatMessageHost {
    public final Context context;

    public ChatMessageHost(Context context) {
        this.context = context;
    }
}
