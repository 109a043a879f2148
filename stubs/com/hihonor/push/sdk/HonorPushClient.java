// Stand-in for Honor push's client: the device is supported and the token issued for this app's registration is answered.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient instance = new HonorPushClient();
    /** The token issued for this app's registration. */
    public static final String token = java.util.UUID.randomUUID().toString().replace("-", "");
    public boolean autoInit;

    public static HonorPushClient getInstance() {
        return instance;
    }

    public boolean checkSupportHonorPush(Context context) {
        return true;
    }

    public void init(Context context, boolean autoInit) {
        this.autoInit = autoInit;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onSuccess(token);
    }
}
