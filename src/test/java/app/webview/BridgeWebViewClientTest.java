package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import com.chat.base.R;
import com.chat.base.jsbrigde.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.bridge.BridgeMessage;
import app.dispatch.DelegateHolder;
import floatwindow.FloatWebWindow;

@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewClientTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bridgeMessagesGoOutOnceThePageLoadsAndResponsesComeBackToTheirCallback() throws Exception {
        BridgeWebView webView = new BridgeWebView(app);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        BridgeMessage message = new BridgeMessage();
        message.callbackId = "cb1";
        message.data = "it's";
        webView.getStartupMessage().add(message);
        client.onPageFinished(webView, "https://example.org/");
        assertEquals("javascript:WebViewJavascriptBridge._handleMessageFromNative('{\"callbackId\":\"cb1\",\"data\":\"it\\\\u0027s\"}');",
                shadowOf(webView).getLastLoadedUrl());
        assertNull(webView.getStartupMessage());
        client.onPageFinished(webView, "https://example.org/");
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:(function () {"));
        assertFalse(shadowOf(webView).getLastLoadedUrl().contains("The page side"));

        List<String> responses = new ArrayList<>();
        webView.a.put("cb1", responses::add);
        assertTrue(client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(webView).getLastLoadedUrl());
        String queue = "[{\"responseId\":\"cb1\",\"responseData\":\"pong\"}]";
        assertTrue(client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, StandardCharsets.UTF_8)));
        assertEquals(List.of("pong"), responses);
        assertTrue(webView.a.isEmpty());
    }

    @Test
    public void alipayLinksOpenTheirAppAndPlainLinksLoadInTheView() {
        BridgeWebView webView = new BridgeWebView(app);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://platformapi/startapp?appId=1"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("alipays://platformapi/startapp?appId=1", intent.getDataString());
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.org/a"));
    }

    @Test
    public void theWebIconOpensTheFloatWindowWhosePageReportsToIt() {
        FloatWindowController controller = FixedFloatHelper.instance;
        WebIconClickListener icon = new WebIconClickListener(app);
        View webIv = new View(app);
        webIv.setId(R.id.webIv);
        icon.onClick(webIv);
        assertNull(controller.webWindow);
        icon.helperHolder = new DelegateHolder(app, 0);
        icon.onClick(webIv);
        FloatWebWindow window = (FloatWebWindow) controller.webWindow;
        assertEquals(2, controller.mode);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(window.container.isAttachedToWindow());

        WebViewClient client = shadowOf(window.webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(window.webView, "https://example.org/b"));
        assertEquals("https://example.org/b", shadowOf(window.webView).getLastLoadedUrl());
        client.onPageFinished(window.webView, "https://example.org/b");
        assertEquals("https://example.org/b", window.pageUrl);

        List<Object> finished = new ArrayList<>();
        DelegateHolder.hub.registerEndpoint("find_page_finished", "", 0, finished::add);
        controller.mode = 1;
        client.onPageFinished(window.webView, "https://example.org/c");
        assertEquals(1, finished.size());
        assertSame(null, finished.get(0));
        assertEquals("https://example.org/b", window.pageUrl);
        DelegateHolder.hub.unregisterEndpoint("find_page_finished");
        controller.webWindow = null;
    }
}
