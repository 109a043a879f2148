package jsbridge;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.bridge.ResponseCallback;

/**
 * Answers a web page's bridge call with a server result, or with its failure as {"status", "msg"}.
 */
public class BridgeCallback {
    private final ResponseCallback bridge;
    private final int kind;

    public BridgeCallback(ResponseCallback bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    public void onResult(Object result) {
        if (bridge != null) {
            bridge.onResponse(new Gson().toJson(result));
        }
    }

    public void onFail(int code, String msg) {
        Map<String, Object> failure = new HashMap<>();
        failure.put("status", code);
        failure.put("msg", msg);
        onResult(failure);
    }
}
