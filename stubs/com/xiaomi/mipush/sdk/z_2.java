// Stand-in for an R8-merged class in MiPush's package, here Honor push's token callback: it keeps the token it is given.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

import com.hihonor.push.sdk.HonorPushCallback;

public class z_2 implements HonorPushCallback<String> {
    public final Context context;
    public String token;

    public z_2(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String result) {
        token = result;
    }

    @Override
    public void onFailure(int errorCode, String errorString) {
        Log.d("PUSH", "getHonorToken failed: " + errorCode + " " + errorString);
    }
}
