/*
 * Adapts a RequestCallback to a BridgeCallback, forwarding success results and failure codes
 * unchanged.
 */
package dispatch;

import jsbridge.BridgeCallback;
import k4.RequestCallback;

/**
 * Hands a request's result or failure on to a bridge callback.
 */
public class MultiCallback implements RequestCallback {
    private final BridgeCallback callback;
    private final int kind;

    public MultiCallback(BridgeCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // The result object goes to the bridge callback as is, without conversion.
        callback.onResult(result);
    }

    @Override
    public void onFail(int code, String msg) {
        callback.onFail(code, msg);
    }
}
