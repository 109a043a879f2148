/*
 * Runs one vendor token step off the caller's thread, chosen by type: 0 registers with
 * HeytapPushManager using a callback built from the initializer, and any other value fetches a
 * token through HmsInstanceId and registers it with DeviceTokenModel. PushInitializer passes 0 for
 * OPPO and 1 for EMUI.
 */
package push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;

import pushapi.DeviceTokenModel;
import app.model2.CollectionUtils;

public final class VendorTokenTask implements Runnable {
    public final int type;
    public final PushInitializer initializer;

    public VendorTokenTask(PushInitializer initializer, int type) {
        this.type = type;
        this.initializer = initializer;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                HeytapPushManager.register(initializer.contextRef.get(), "YOUR_OPPO_APP_KEY",
                        "YOUR_OPPO_APP_SECRET", new c0_2(initializer, 5));
                break;
            default:
                // The reference is weak and read on the worker thread, so this context may already
                // be null.
                Context context = initializer.contextRef.get();
                try {
                    // Logs the signing certificate SHA-256 from PushDeviceUtils before requesting
                    // the token.
                    Log.d("PUSH", "getHuaWeiToken, sign sh256:" + PushDeviceUtils.getSignatureSha256(context));
                    HmsInstanceId instance = HmsInstanceId.getInstance(context); //获取token前依然有可能抛出ApiException异常
                    String token = instance.getToken("YOUR_HUAWEI_APP_ID", "HCM");
                    Log.d("PUSH", "getHuaWeiToken, token:" + token);
                    // Only a non-empty token is registered, with the app channel and the label
                    // "app-华为"; an empty token or an ApiException leaves nothing registered.
                    if (!TextUtils.isEmpty(token)) {
                        Log.e("华为推送token", token);
                        String channel = CollectionUtils.INSTANCE.getChannel(context);
                        DeviceTokenModel.instance.registerToken(token, channel, "app-华为");
                        return;
                    }
                } catch (ApiException e) {
                    Log.d("PUSH", "getHuaWeiToken, exception:" + e);
                }
                break;
        }
    }
}
