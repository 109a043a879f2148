// Stand-in for Material's SnackbarManager handler callback: a timed-out record is cancelled.
package callbacks;

import android.os.Handler;
import android.os.Message;
import app.keepalive.KeepAliveManager;
import bar.TimeoutRecord;

public class MessageCallback implements Handler.Callback {
    private final KeepAliveManager manager;

    public MessageCallback(KeepAliveManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        TimeoutRecord record = (TimeoutRecord) msg.obj;
        synchronized (manager.getContext()) {
            if (manager.getSecondary() == record || manager.getExtra() == record) {
                manager.removeAndPost(record, 2);
            }
        }
        return true;
    }
}
