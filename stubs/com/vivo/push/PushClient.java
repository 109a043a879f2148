// Stand-in for the vivo push SDK's client: turning push on works (state 0) and the regId issued for this app's registration is answered.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {
    private static final PushClient instance = new PushClient();
    /** The regId issued for this app's registration. */
    public static final String regId = java.util.UUID.randomUUID().toString().replace("-", "");
    public PushConfig config;

    public static PushClient getInstance(Context context) {
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        this.config = config;
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(0);
    }

    public void getRegId(IPushQueryActionListener listener) {
        listener.onSuccess(regId);
    }
}
