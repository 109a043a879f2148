/*
 * Registers this device's push token with the server: registerToken builds the body, sends it
 * through PushService's PUT request and only logs the outcome, so callers learn nothing of success
 * or failure.
 */
package pushapi;

import android.util.Log;

import com.chat.base.base.WKBaseModel;

import java.util.HashMap;
import java.util.Map;

import k4.RequestCallback;

/**
 * Tells the server this device's push token, so that pushes of the vendor named by bundleId reach it.
 */
public class DeviceTokenModel extends WKBaseModel {
    public static final DeviceTokenModel instance = new DeviceTokenModel();

    public void registerToken(String token, String deviceId, String bundleId) {
        Map<String, Object> body = new HashMap<>();
        body.put("device_token", token);
        body.put("device_id", deviceId);
        // bundleId is sent as device_type; the success log names it so that each vendor's
        // registration can be told apart.
        body.put("device_type", bundleId);
        request(createService(PushService.class).registerDevice(body), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.d("PUSH", "registerToken: " + bundleId);
            }

            @Override
            public void onFail(int code, String msg) {
                Log.e("PUSH", "registerToken: " + code + " " + msg);
            }
        });
    }
}
