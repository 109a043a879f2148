// Stand-in for an R8-merged class in MiPush's package, here Honor push's token callback: it keeps the token it is given and sends it to the server, as the HMS path does.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

import com.hihonor.push.sdk.HonorPushCallback;

import app.model2.CollectionUtils;
import pushapi.DeviceTokenModel;

public class z_2 implements HonorPushCallback<String> {
    public final Context context;
    public String token;

    public z_2(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String result) {
        token = result;
        DeviceTokenModel.instance.registerToken(result, CollectionUtils.INSTANCE.getChannel(context), "app-honor");
    }

    @Override
    public void onFailure(int errorCode, String errorString) {
        Log.d("PUSH", "getHonorToken failed: " + errorCode + " " + errorString);
    }
}
