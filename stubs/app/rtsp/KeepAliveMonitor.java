// Stand-in for ExoPlayer's RtspClient.KeepAliveMonitor: sends OPTIONS every 30 s on the main thread while started.
package app.rtsp;

import android.os.Handler;
import android.os.Looper;

public class KeepAliveMonitor implements Runnable {
    public final RtspClient client;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isStarted;

    public KeepAliveMonitor(RtspClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.messageSender.sendOptionsRequest(client.uri, client.sessionId);
        handler.postDelayed(this, 30000L);
    }
}
