/*
 * Chrome client shared by two hosts, chosen by mode: 0 serves a FloatWindowController, and any
 * other value serves a WKWebViewActivity held in owner. In controller mode 2, progress and file
 * chooser requests act directly on the float window; in the controller's other modes they are sent
 * as named events through EndpointManager. For the activity they drive its progress bar and a
 * system file picker, and mode 1 also sets its title text.
 */
package app.webview;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.chat.base.R;
import com.chat.base.act.WKWebViewActivity;

import endpoint.EndpointManager;
import app.databinding.WebViewBinding;
import app.task.TaskRunner;

public final class BridgeWebChromeClient extends WebChromeClient {
    public final int mode;
    public final Object owner;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (mode) {
            case 0:
                super.onProgressChanged(view, newProgress);
                FloatWindowController controller = (FloatWindowController) owner;
                // In controller mode 2, webWindow is cast to FloatWebWindow; when it is null, the
                // update is dropped.
                if (controller.mode == 2) {
                    floatwindow.FloatWebWindow window = (floatwindow.FloatWebWindow) controller.webWindow;
                    if (window != null) {
                        // Progress above 99 hides the bar; lower values show it and set it.
                        if (newProgress > 99) window.progressBar.setVisibility(View.GONE);
                        else {
                            window.progressBar.setVisibility(View.VISIBLE);
                            window.progressBar.setProgress(newProgress);
                        }
                    }
                } else {
                    EndpointManager.instance.invoke(newProgress, "update_web_progress");
                }
                break;
            default:
                super.onProgressChanged(view, newProgress);
                WKWebViewActivity activity = (WKWebViewActivity) this.owner;
                if (newProgress > 99) {
                    ((WebViewBinding) WKWebViewActivity.bindingForHide(activity)).progressBar.setVisibility(View.GONE);
                } else {
                    ((WebViewBinding) WKWebViewActivity.bindingForShow(activity)).progressBar.setVisibility(View.VISIBLE);
                    ((WebViewBinding) WKWebViewActivity.bindingForProgress(activity)).progressBar.setProgress(newProgress);
                }
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        WKWebViewActivity activity = null;

        switch (mode) {
            // Only mode 1 sets the title; other non-zero modes use the activity for progress and
            // files but keep the default title handling.
            case 1:
                super.onReceivedTitle(view, title);
                // TextUtils.isEmpty also covers null, so null, empty and about:blank titles leave
                // the text as it was.
                if (!(TextUtils.isEmpty(title) || "about:blank".equals(title))) {
                    activity = (WKWebViewActivity) owner;
                    activity.titleTv.setText(title);
                }
                break;
            default:
                super.onReceivedTitle(view, title);
        }

    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        switch (mode) {
            case 0:
                Log.d("FixedFloatHelper", "onShowFileChooser: ");
                FloatWindowController controller = (FloatWindowController) owner;
                if (controller.mode == 2) {
                    Log.d("FixedFloatHelper", "onShowFileChooser: webview==null???" + (webView == null));
                    // Answering null cancels this request so the WebView can start a chooser again
                    // later; in this mode no picker is shown, and a TaskRunner with code 19 is
                    // posted on the view instead.
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null); // 取消本次文件选择回调，释放资源
                        Log.d("FixedFloatHelper", "onShowFileChooser: 已清理文件选择回调");
                    }
                    if (webView != null) {
                        // The text is only logged.
                        String text = webView.getContext().getString(R.string.window_max_retry);
                        Log.d("FixedFloatHelper", "onShowFileChooser:提示信息：：" + text);
                        webView.post(new TaskRunner(webView, 19));
                    }
                } else {
                    // The callback is kept on the controller for whatever answers the
                    // find_page_upload_file event; a newer request replaces an unanswered one.
                    controller.fileCallback = filePathCallback;
                    Log.d("FixedFloatHelper", "onShowFileChooser: callback是否为空------------" + (controller.fileCallback == null));
                    EndpointManager.instance.invoke(null, "find_page_upload_file");
                }
                break;
            default:
                WKWebViewActivity activity = (WKWebViewActivity) this.owner;
                // The activity keeps the callback; the picker result returns under request code
                // 101 and has to be handed to it.
                activity.filePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                activity.startActivityForResult(Intent.createChooser(intent, "File Browser"), 101);
        }
        // Returning true tells the WebView that the request is taken over, including when it was
        // cancelled above.
        return true;
    }

    public BridgeWebChromeClient(Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }
}
