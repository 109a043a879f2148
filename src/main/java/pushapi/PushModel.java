package pushapi;

import android.util.Log;

import com.chat.base.base.WKBaseModel;

import java.util.HashMap;
import java.util.Map;

import k4.RequestCallback;

/**
 * Registers this device's push token with the server, with the device id and the push vendor
 * ("app-oppo", "app-vivo", ...).
 */
public final class PushModel extends WKBaseModel {
    public static final PushModel instance = new PushModel();

    private PushModel() {
    }

    public void registerDevice(String token, String deviceId, String deviceType) {
        Map<String, Object> body = new HashMap<>();
        body.put("device_token", token);
        body.put("device_id", deviceId);
        body.put("device_type", deviceType);
        request(createService(PushService.class).registerDevice(body), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.i("PUSH", "registered " + deviceType);
            }

            @Override
            public void onFail(int code, String msg) {
                Log.e("PUSH", "register " + deviceType + " failed: " + code + " " + msg);
            }
        });
    }
}
