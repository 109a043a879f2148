package forward;

import android.content.Context;

/**
 * The screen that forwards a message; its context shows the tip once the message is sent.
 */
public class ForwardHost {
    public final Context context;

    public ForwardHost(Context context) {
        this.context = context;
    }
}
