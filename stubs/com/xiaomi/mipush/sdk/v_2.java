// Stand-in for the push SDK's action kinds whose state is synced with the push service.
package com.xiaomi.mipush.sdk;

public enum v_2 {
    DISABLE_PUSH, ENABLE_PUSH, UPLOAD_HUAWEI_TOKEN, UPLOAD_FCM_TOKEN, UPLOAD_COS_TOKEN, UPLOAD_FTOS_TOKEN
}
