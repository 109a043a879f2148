package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chat.base.jsbrigde.BridgeWebView;

import endpoint.EndpointManager;
import appcontext.AppContextHolder;
import app.bridge.BridgeMessage;
import app.bridge.FetchQueueCallback;
import app.bridge.ResponseCallback;
import floatwindow.FloatWebWindow;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class BridgeWebViewClient extends WebViewClient {
    public final int mode;
    public final Object owner;

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                super.onPageFinished(view, url);
                FloatWindowController controller = (FloatWindowController) owner;
                // Controller mode 2 forwards to its FloatWebWindow, skipping the call when that is
                // null; other modes raise find_page_finished.
                if (controller.mode == 2) {
                    FloatWebWindow decorateWindow = (FloatWebWindow) controller.webWindow;
                    if (decorateWindow != null) {
                        decorateWindow.onPageFinished(view, url);
                    }
                } else {
                    EndpointManager.instance.invoke(null, "find_page_finished");
                }
                break;
            default:
                super.onPageFinished(view, url);
                Context context = view.getContext();
                InputStream stream = null;
                String js = null;
                try {
                    try {
                        stream = context.getAssets().open("WebViewJavascriptBridge.js");
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                        StringBuilder builder = new StringBuilder();
                        String line;
                        do {
                            line = reader.readLine();
                            // lines that are only // comments are left out
                            if (line != null && !line.matches("^\\s*\\/\\/.*")) {
                                // Lines are joined without newlines, so a kept // line would turn
                                // the rest of the script into a comment.
                                builder.append(line);
                            }
                        } while (line != null);
                        reader.close();
                        stream.close();
                        js = builder.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // If reading failed, js is still null and the URL becomes javascript:null, so no
                // bridge script runs.
                view.loadUrl("javascript:" + js);
                BridgeWebView bridgeView = (BridgeWebView) owner;
                // Messages queued before the script existed are sent once, in order, and the list
                // is then cleared so later page loads don't resend them.
                if (bridgeView.getStartupMessage() != null) {
                    for (BridgeMessage message : bridgeView.getStartupMessage()) {
                        bridgeView.dispatchMessage(message);
                    }
                    bridgeView.setStartupMessage(null);
                }
        }
    }


    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 0:
                // Mode 0 opens every link in this same view and claims it.
                view.loadUrl(url);
                return true;
            default:
                boolean handled = true;
                try {
                    // Decoding first means an encoded %2F counts as a separator in the splits
                    // below; if decoding fails, the raw URL is used.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                BridgeWebView bridgeView = (BridgeWebView) owner;
                if (url.startsWith("yy://return/")) {
                    String[] parts = url.replace("yy://return/", "").split("/");
                    String functionName = parts.length >= 1 ? parts[0] : null;
                    ResponseCallback callback = (ResponseCallback) bridgeView.a.get(functionName);
                    String data = null;
                    if (url.startsWith("yy://return/_fetchQueue/")) {
                        data = url.replace("yy://return/_fetchQueue/", "");
                    } else {
                        String[] dataParts = url.replace("yy://return/", "").split("/");
                        if (dataParts.length >= 2) {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 1; i < dataParts.length; i++) {
                                builder.append(dataParts[i]);
                            }
                            data = builder.toString();
                        }
                    }
                    if (callback != null) {
                        callback.onResponse(data);
                        // Each callback fires once and is then removed; a reply with no stored
                        // callback is dropped.
                        bridgeView.a.remove(functionName);
                    }

                } else if (url.startsWith("yy://")) {
                    // The fetch starts only on the main thread; on other threads the URL is still
                    // claimed, but nothing happens.
                    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                        FetchQueueCallback fetchCallback = new FetchQueueCallback(bridgeView);
                        String javascriptCommand = "javascript:WebViewJavascriptBridge._fetchQueue();";
                        bridgeView.loadUrl(javascriptCommand);
                        String functionName = javascriptCommand
                                .replace("javascript:WebViewJavascriptBridge.", "").replaceAll("\\(.*\\);", "");
                        bridgeView.a.put(functionName, fetchCallback);
                    }
                } else if (url.startsWith("alipays")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // The context comes from AppContextHolder rather than an activity, so the
                        // intent carries FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppContextHolder.instance.getContext().startActivity(intent);//打开scheme启动支付宝
                    } catch (Exception unused) {
                        handled = super.shouldOverrideUrlLoading(view, url);//防止无安装应用scheme导致崩溃
                    }
                } else {
                    handled = super.shouldOverrideUrlLoading(view, url);
                }
                return handled;
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (mode) {
            case 1:
                // Mode 1 refuses pages with SSL errors; mode 0 keeps the default handling.
                sslErrorHandler.cancel();
                break;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
        }
    }

    public BridgeWebViewClient(FloatWindowController controller) {
        super();
        mode = 0;
        owner = controller;
    }
    public BridgeWebViewClient(BridgeWebView webView) {
        super();
        mode = 1;
        owner = webView;
    }
}
