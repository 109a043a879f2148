// Stand-in for the vivo push SDK's client: no vivo push service runs here, so turning push on fails (state 1) and no regId is issued.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {
    private static final PushClient instance = new PushClient();
    public PushConfig config;

    public static PushClient getInstance(Context context) {
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        this.config = config;
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(1);
    }

    public void getRegId(IPushQueryActionListener listener) {
        listener.onFail(1);
    }
}
