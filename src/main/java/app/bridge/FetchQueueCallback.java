package app.bridge;

import com.chat.base.jsbrigde.BridgeWebView;
import com.google.gson.Gson;

/**
 * Receives the page's queued messages as a JSON array; each response goes to the callback waiting
 * under its responseId, once, and each call to the handler registered under its handlerName.
 */
public final class FetchQueueCallback implements ResponseCallback {
    private final BridgeWebView webView;

    public FetchQueueCallback(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onResponse(String data) {
        BridgeMessage[] messages = new Gson().fromJson(data, BridgeMessage[].class);
        if (messages == null) {
            return;
        }
        for (BridgeMessage message : messages) {
            ResponseCallback callback = message.responseId == null ? null : webView.a.remove(message.responseId);
            BridgeHandler handler = message.handlerName == null ? null : webView.handlers.get(message.handlerName);
            if (callback != null) {
                callback.onResponse(message.responseData);
            } else if (handler != null) {
                // The handler's answer goes back to the page under the call's callbackId.
                handler.handle(message.data, reply -> {
                    BridgeMessage answer = new BridgeMessage();
                    answer.responseId = message.callbackId;
                    answer.responseData = reply;
                    webView.dispatchMessage(answer);
                });
            }
        }
    }
}
