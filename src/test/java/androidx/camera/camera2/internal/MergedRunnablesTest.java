package androidx.camera.camera2.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;

import app.dispatch.DelegateHolder;
import app.webview.FixedFloatHelper;

import com.chat.base.jsbrigde.BridgeWebView;

import floatwindow.FloatWebWindow;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MergedRunnablesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetTheFloatWindow() {
        FixedFloatHelper.instance.webWindow = null;
        FixedFloatHelper.instance.webViewInstance = null;
    }

    private FloatWebWindow floatWindowShowing(BridgeWebView webView) {
        FloatWebWindow window = new FloatWebWindow();
        window.container = new FrameLayout(context);
        window.container.addView(new FrameLayout(context));
        window.scale = 1.5F;
        FixedFloatHelper.instance.webWindow = window;
        FixedFloatHelper.instance.webViewInstance = webView;
        return window;
    }

    @Test
    public void delayedAttachPutsTheWebViewInTheFloatWindow() {
        new j_2(1).run();

        BridgeWebView webView = new BridgeWebView(context);
        webView.loadUrl("https://chat.example/a");
        FloatWebWindow window = floatWindowShowing(webView);
        new j_2(1).run();
        assertSame(webView, window.webView);
        assertEquals(1, window.container.getChildCount());
        assertSame(webView, window.container.getChildAt(0));
        assertEquals("https://chat.example/a", window.pageUrl);

        window.pageUrl = "https://chat.example/b";
        window.container.removeAllViews();
        new j_2(1).run();
        assertEquals("https://chat.example/b", webView.getUrl());
    }

    @Test
    public void otherKindsPostTheCallingRefresh() {
        List<Object> calls = new ArrayList<>();
        DelegateHolder.hub.registerDefault("refresh_conversation_calling", data -> calls.add("refresh"));
        new j_2(0).run();
        assertEquals(0, calls.size());
        new j_2(2).run();
        assertEquals(1, calls.size());
        DelegateHolder.hub.unregisterEndpoint("refresh_conversation_calling");
    }
}
