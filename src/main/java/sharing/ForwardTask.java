package sharing;

import android.content.Context;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/**
 * A message that the user forwards, with the screen that forwards it.
 */
public class ForwardTask {
    public final Context context;
    public final WKMessageContent messageContent;

    public ForwardTask(Context context, WKMessageContent messageContent) {
        this.context = context;
        this.messageContent = messageContent;
    }
}
