// Stand-in for Honor push's client: no Honor push service runs here, so the device is not supported and no token is issued.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient instance = new HonorPushClient();
    public boolean autoInit;

    public static HonorPushClient getInstance() {
        return instance;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInit) {
        this.autoInit = autoInit;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(1, "no Honor push service");
    }
}
