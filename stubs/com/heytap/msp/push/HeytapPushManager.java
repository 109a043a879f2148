// Stand-in for the OPPO (Heytap) push SDK's manager: keeps what it is given; no push service runs here, so no register id is issued.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
    public static boolean debug;
    public static String appKey;
    public static ICallBackResultService callback;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debugMode) {
        debug = debugMode;
    }

    public static void register(Context context, String key, String secret, ICallBackResultService resultService) {
        appKey = key;
        callback = resultService;
    }
}
