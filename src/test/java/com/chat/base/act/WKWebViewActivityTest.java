package com.chat.base.act;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.chat.base.config.AppConfig;
import com.chat.base.jsbrigde.BridgeWebView;
import com.chat.login.ui.WKLoginActivity;
import com.chat.login.ui.WKLoginActivityTest;
import com.xbd.tsdd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import runner.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.webview.BridgeWebChromeClient;
import app.webview.BridgeWebViewClient;
import app.webview.FixedFloatHelper;
import floatwindow.FloatWebWindow;
import server.ApiServer;
import server.Requests;

@RunWith(AppTestRunner.class)
public class WKWebViewActivityTest {
    private ApiServer server;
    private ActivityController<WKWebViewActivity> controller;
    private WKWebViewActivity activity;
    private BridgeWebView view;

    @Before
    public void open() throws Exception {
        server = Requests.startServer();
        // "Notes" is the app name that the authorisation dialog is expected to show for a1.
        server.addApp("a1", "Notes", "logo.png");
        // The uid is set before the activity starts, so it is in place for the bridge handlers.
        AppConfig.setUid("u1");
        // The "url" extra is the page that the first test finds as the last loaded URL.
        controller = Robolectric.buildActivity(WKWebViewActivity.class, new Intent().putExtra("url", "https://example.org/")).setup();
        activity = controller.get();
        view = activity.findViewById(R.id.webView);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The page calls a handler through the bridge, as its script does: the queue signal, then the queue. */
    private void call(String handler, String data) {
        BridgeWebViewClient client = (BridgeWebViewClient) shadowOf((WebView) view).getWebViewClient();
        // The signal comes first and the queue second, in the same order the page script uses.
        client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/");
        // The data is inserted as raw JSON, so callers pass an already escaped JSON string. For
        // example, "\"{\\\"app_id\\\":\\\"a1\\\"}\"" puts the string {"app_id":"a1"} into the
        // message.
        String queue = "[{\"handlerName\":\"" + handler + "\",\"callbackId\":\"cb_1\",\"data\":" + data + "}]";
        // URL-encoding lets the quotes and brackets of the queue survive inside the URL.
        client.shouldOverrideUrlLoading(view, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, StandardCharsets.UTF_8));
    }

    private String lastLoaded() {
        return shadowOf((WebView) view).getLastLoadedUrl();
    }

    @Test
    public void thePageLoadsInTheAppsBridgeWebViewWithItsClientAndChromeClient() {
        assertEquals("https://example.org/", lastLoaded());
        BridgeWebViewClient client = (BridgeWebViewClient) shadowOf((WebView) view).getWebViewClient();
        // Inside the activity the client reports mode 1 and is owned by this view.
        assertEquals(1, client.mode);
        assertSame(view, client.owner);
        BridgeWebChromeClient chrome = (BridgeWebChromeClient) shadowOf((WebView) view).getWebChromeClient();
        assertSame(activity, chrome.owner);
        chrome.onReceivedTitle(view, "Page");
        assertEquals("Page", activity.titleTv.getText().toString());
        // At progress 100 the activity's progress bar is hidden; the next test shows that 40 keeps
        // it visible.
        chrome.onProgressChanged(view, 100);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void thePagesFileChooserShowsAndThePickedFileGoesBackToThePage() {
        BridgeWebChromeClient chrome = (BridgeWebChromeClient) shadowOf((WebView) view).getWebChromeClient();
        chrome.onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        List<Uri[]> chosen = new ArrayList<>();
        // True means the chooser request was taken; each picked Uri array is added to the list.
        assertTrue(chrome.onShowFileChooser(view, (ValueCallback<Uri[]>) chosen::add, null));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser is started with request code 101 and wraps a GET_CONTENT intent as its
        // EXTRA_INTENT.
        assertEquals(101, chooser.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Handing the result back passes the picked Uri to the page's callback, and the activity
        // then holds no callback.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/a.txt")));
        assertArrayEquals(new Uri[]{Uri.parse("content://files/a.txt")}, chosen.get(0));
        assertNull(activity.filePathCallback);
    }

    @Test
    public void afterALoginTheAgreedAuthorisationSendsTheServersCodeToThePage() throws Exception {
        // A real login as w36 comes first; the dialog's "Lin" is the name that addAccount stores
        // for that account.
        WKLoginActivityTest.addAccount(server, "w36", "wen", "secret");
        WKLoginActivity login = Robolectric.buildActivity(WKLoginActivity.class).setup().get();
        login.accountEt.setText("wen");
        login.passwordEt.setText("secret");
        login.loginBtn.performClick();
        Requests.until(() -> "w36".equals(AppConfig.getUid()));
        // getAuthCode for app a1 makes the activity fetch app details and open the consent dialog.
        call("getAuthCode", "\"{\\\"app_id\\\":\\\"a1\\\"}\"");
        Requests.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Notes", ((TextView) dialog.findViewById(R.id.appNameTv)).getText().toString());
        assertEquals("Lin", ((TextView) dialog.findViewById(R.id.nameTv)).getText().toString());
        dialog.findViewById(R.id.sureBtn).performClick();
        // Both conditions are needed: the server has issued a code, and the dialog has closed.
        Requests.until(() -> !server.authCodes.isEmpty() && !dialog.isShowing());
        String code = server.authCodes.keySet().iterator().next();
        // The assertion message is the loaded URL itself, so a failure shows what the page
        // actually received.
        assertTrue(lastLoaded(), lastLoaded().contains("cb_1") && lastLoaded().contains(code));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void anUnknownAppShowsTheServersMessageAndNoDialog() throws Exception {
        // There is no login in this test, so the uid is still u1 from setup; the unknown app id
        // makes the server answer with its not-found message.
        call("getAuthCode", "\"{\\\"app_id\\\":\\\"nope\\\"}\"");
        Requests.until(() -> ShadowToast.getLatestToast() != null);
        // The toast text is exactly the server's message.
        assertEquals("not found: apps/nope", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPostedUrlReachesTheServerAndItsAnswerThePage() throws Exception {
        call("postUrl", "\"{\\\"url\\\":\\\"https://example.org/a\\\"}\"");
        Requests.until(() -> lastLoaded().contains("cb_1"));
        // The server records the posted body, and the page's answer carries the 200 status.
        assertEquals("https://example.org/a", server.postedUrls.get(0).get("url"));
        assertTrue(lastLoaded().contains("200"));
    }

    @Test
    public void thePageMovesIntoTheFloatWindowWhichRefusesFiles() throws Exception {
        activity.findViewById(R.id.floatTv).performClick();
        // Idling the main looper for one second lets the posted work of the float button run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        FloatWebWindow window = (FloatWebWindow) FixedFloatHelper.instance.webWindow;
        assertEquals(2, FixedFloatHelper.instance.mode);
        // The same BridgeWebView is moved into the float window as the first child of its
        // container, and the activity finishes and moves its task to the back.
        assertSame(view, window.container.getChildAt(0));
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).isTaskMovedToBack());

        // The chrome client stays attached after the move, and progress now goes to the window's
        // own bar: 40 appears there.
        BridgeWebChromeClient chrome = (BridgeWebChromeClient) shadowOf((WebView) view).getWebChromeClient();
        chrome.onProgressChanged(view, 40);
        assertEquals(40, window.progressBar.getProgress());
        // "none" is the starting value, so a null afterwards proves the callback was called with
        // null rather than never called.
        Object[] picked = {"none"};
        chrome.onShowFileChooser(view, (ValueCallback) value -> picked[0] = value, null);
        assertNull(picked[0]);
    }
}
