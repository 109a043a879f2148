package com.chat.base.act;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.chat.base.jsbrigde.BridgeWebView;
import com.xbd.tsdd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.webview.BridgeWebChromeClient;
import app.webview.BridgeWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class WKWebViewActivityTest {
    @Test
    public void thePageLoadsInTheAppsBridgeWebViewWithItsClientAndChromeClient() {
        WKWebViewActivity activity = Robolectric.buildActivity(WKWebViewActivity.class,
                new Intent().putExtra("url", "https://example.org/")).setup().get();
        WebView view = activity.findViewById(R.id.webView);
        assertTrue(view instanceof BridgeWebView);
        assertEquals("https://example.org/", shadowOf(view).getLastLoadedUrl());
        BridgeWebViewClient client = (BridgeWebViewClient) shadowOf(view).getWebViewClient();
        assertEquals(1, client.mode);
        assertSame(view, client.owner);
        BridgeWebChromeClient chrome = (BridgeWebChromeClient) shadowOf(view).getWebChromeClient();
        assertSame(activity, chrome.owner);
        chrome.onReceivedTitle(view, "Page");
        assertEquals("Page", activity.titleTv.getText().toString());
        chrome.onProgressChanged(view, 100);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void thePagesFileChooserShowsAndThePickedFileGoesBackToThePage() {
        WKWebViewActivity activity = Robolectric.buildActivity(WKWebViewActivity.class,
                new Intent().putExtra("url", "https://example.org/")).setup().get();
        WebView view = activity.findViewById(R.id.webView);
        BridgeWebChromeClient chrome = (BridgeWebChromeClient) shadowOf(view).getWebChromeClient();
        chrome.onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        List<Uri[]> chosen = new ArrayList<>();
        assertTrue(chrome.onShowFileChooser(view, (ValueCallback<Uri[]>) chosen::add, null));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, chooser.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/a.txt")));
        assertArrayEquals(new Uri[]{Uri.parse("content://files/a.txt")}, chosen.get(0));
        assertNull(activity.filePathCallback);
    }
}
