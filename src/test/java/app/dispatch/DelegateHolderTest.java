/*
 * Exercises DelegateHolder, whose constructor's integer and argument types pick one of several
 * roles: an endpoint registry, a page-progress callback, config, result and task callbacks, a
 * big-endian stream reader, a content-info builder and window-insets handlers. Each test builds a
 * fresh holder for one role and checks its effect on Robolectric views, the config store or a list
 * of recorded results.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ProgressBar;

import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;
import basebinding.WebContainerBinding;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.chat.base.config.ConfigStore;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.floating.WebContainerActivity;
import com.chat.base.net.entity.CommonResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import compat.PagerAccessibilityHelper;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelegateHolderTest {
    @Test
    public void registryInvokesCategoryInSortOrderDispatchesBySidAndForgetsUnregistered() {
        // Within a category, endpoints run in ascending sort order, so early (1) runs before late
        // (2). Registering the sid late again with order 0 is ignored, so its "duplicate" result
        // never appears.
        DelegateHolder registry = new DelegateHolder(1);
        registry.registerEndpoint("late", "menus", 2, data -> data + ":late");
        registry.registerEndpoint("early", "menus", 1, data -> data + ":early");
        registry.registerEndpoint("late", "menus", 0, data -> "duplicate");
        registry.registerDefault("silent", data -> null);

        assertEquals(List.of("x:early", "x:late"), registry.collectEndpointResults("x", "menus"));
        // An unknown category yields null rather than an empty list.
        assertNull(registry.collectEndpointResults("x", "absent"));
        assertEquals("y:late", registry.dispatchEndpoint("y", "late"));

        // Unregistering removes the sid from direct dispatch and from its category alike.
        registry.unregisterEndpoint("late");
        assertNull(registry.dispatchEndpoint("y", "late"));
        assertEquals(List.of("x:early"), registry.collectEndpointResults("x", "menus"));
    }

    @Test
    public void appCallbacksUpdateTheirScreens() {
        WebContainerActivity web = Robolectric.buildActivity(WebContainerActivity.class).setup().get();
        ProgressBar bar = ((WebContainerBinding) WebContainerActivity.bindingForProgress(web)).progressBar;
        // Role 0 on the web screen shows the bar at the given value while below 100, and at 100
        // hides it.
        new DelegateHolder(web, 0).invoke(40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        new DelegateHolder(web, 0).invoke(100);
        assertEquals(View.GONE, bar.getVisibility());

    }

    @Test
    public void requestResultsReachTheirCallbacks() {
        List<Object> results = new ArrayList<>();
        WKAPPConfig config = new WKAPPConfig();
        // Role 22 stores the fetched config in the config store and also reports success and the
        // same config object to the callback, which records 200true.
        new DelegateHolder((com.chat.base.common.ConfigCallback) (code, msg, c) -> results.add(code + msg + (c == config)), 22).onSuccess(config);
        assertSame(config, ConfigStore.getAppConfig());
        // With no callback, a failure adds nothing to the results.
        new DelegateHolder(22).onFail(1, "ignored");

        CommonResponse response = new CommonResponse();
        response.status = 200;
        response.msg = "ok";
        callback.ResultCallback resultCallback = (code, msg) -> results.add(code + msg);
        // Role 1 passes the response's status and msg, and a failure's code and message, to the
        // result callback unchanged.
        new DelegateHolder(resultCallback, 1).onSuccess(response);
        new DelegateHolder(resultCallback, 1).onFail(404, "missing");
        new DelegateHolder((task.CompletionTask) () -> results.add("done"), 7).onSuccess(null);
        new DelegateHolder((androidx.camera.core.w0_2) () -> results.add("closed"), 6).onFailure(new Exception());
        new DelegateHolder((androidx.core.util.Consumer<Object>) results::add, 0).a("observed");
        assertEquals(List.of("200true", "200ok", "404missing", "done", "closed", "observed"), results);
    }

    @Test
    public void streamReaderReadsBigEndianAndSignalsTheEnd() throws Exception {
        // Reads big-endian: the first two bytes 1,2 give 258, and the next single byte gives 3.
        DelegateHolder reader = new DelegateHolder(new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5, 6, 7}), 0);
        assertEquals(258, reader.b());
        assertEquals(3, reader.g());
        assertEquals(2, reader.skip(2));
        byte[] buffer = new byte[4];
        // After skipping 4 and 5, only 6 and 7 remain, so asking for 4 bytes returns 2. A negative
        // skip returns 0, and once the stream is drained both the single-byte read and the buffer
        // read throw end-of-file.
        assertEquals(2, reader.c(buffer, 4));
        assertEquals(6, buffer[0]);
        assertEquals(0, reader.skip(-1));
        assertThrows(DefaultImageHeaderParser.Reader.EndOfFileException.class, reader::g);
        assertThrows(DefaultImageHeaderParser.Reader.EndOfFileException.class, () -> reader.c(buffer, 4));
    }

    @Test
    public void viewRolesMovePagesBuildContentAndApplyInsets() {
        ViewPager2 pager = new ViewPager2(RuntimeEnvironment.getApplication());
        // Performing the helper's action returns true and leaves the pager on item 1.
        pager.d(2, false);
        assertTrue(new DelegateHolder(new PagerAccessibilityHelper(pager), 0).perform(pager));
        assertEquals(1, pager.getCurrentItem());

        ClipData clip = ClipData.newPlainText("label", "text");
        DelegateHolder builder = new DelegateHolder(clip, ContentInfo.SOURCE_CLIPBOARD);
        // The content built from the clipboard clip keeps that clip and the plain-text flag set
        // here.
        builder.H(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        ContentInfo info = (ContentInfo) builder.F().a.a;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());

        WindowInsetsCompat insets = new WindowInsetsCompat(new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(1, 2, 3, 4)).build());
        AppBarLayout appBar = new AppBarLayout(RuntimeEnvironment.getApplication());
        appBar.setFitsSystemWindows(true);
        // Role 25 on an app bar that fits system windows returns the very insets object it was
        // given.
        assertSame(insets, new DelegateHolder(appBar, 25).onApplyWindowInsets(appBar, insets));
        assertSame(insets, appBar.g);

        BottomAppBar bottomBar = new BottomAppBar(RuntimeEnvironment.getApplication());
        bottomBar.m = true;
        bottomBar.n = true;
        new DelegateHolder(bottomBar, 0).h(bottomBar, insets, new com.google.android.material.internal.k0_2());
        // Of the insets left 1, top 2, right 3 and bottom 4, the bottom bar takes up bottom 4,
        // left 1 and a zero, and its left padding becomes 1.
        assertArrayEquals(new int[] {4, 1, 0}, new int[] {bottomBar.s, bottomBar.u, bottomBar.t});
        assertEquals(1, bottomBar.getPaddingLeft());
    }
}
