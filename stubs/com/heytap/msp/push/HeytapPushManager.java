// Stand-in for the OPPO (Heytap) push SDK's manager: keeps what it is given and answers the register id issued for this app's registration.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
    public static boolean debug;
    public static String appKey;
    public static ICallBackResultService callback;
    /** The register id issued for this app's registration. */
    public static final String registerId = java.util.UUID.randomUUID().toString().replace("-", "");

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debugMode) {
        debug = debugMode;
    }

    public static void register(Context context, String key, String secret, ICallBackResultService resultService) {
        appKey = key;
        callback = resultService;
        resultService.onRegister(0, registerId, context.getPackageName(), null);
    }
}
