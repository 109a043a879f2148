/*
 * Exercises MediaHandler through several constructors, each giving it a different role: a seeker
 * over MPEG-2 pack headers, a subtitle with cues at fixed times, a wrapper that filters a parsed
 * manifest by stream keys, an upload result listener, a click handler that opens a URL, a
 * window-insets listener and a camera success callback. Each test builds only the collaborators
 * its role uses. It then checks the result returned or what reaches the collaborator the handler
 * forwards to.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.camera.core.r1_2;
import androidx.core.view.WindowInsetsCompat;

import app.stub.c0_2;
import app.stub.v_2;

import com.chat.base.act.WKWebViewActivity;
import com.google.android.material.internal.j0_2;
import com.google.android.material.internal.k0_2;
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;
import com.xiaomi.push.service.y0_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p7.c_2;
import p7.g_2;
import x8.b_2;

@RunWith(RobolectricTestRunner.class)
public class MediaHandlerTest {
    /** An MPEG-2 pack header: start code, SCR, mux rate and no stuffing. */
    private static void pack(ByteArrayOutputStream out, long scr) {
        // Each call writes 14 bytes, so the three packs built below sit at offsets 0, 14 and 28 of
        // a 42-byte stream.
        out.writeBytes(new byte[]{0, 0, 1, (byte) 0xBA,
                (byte) (0x44 | ((scr >> 30) & 7) << 3 | ((scr >> 28) & 3)), (byte) (scr >> 20),
                (byte) (((scr >> 15) & 0x1F) << 3 | 0x04 | ((scr >> 13) & 3)), (byte) (scr >> 5),
                (byte) ((scr & 0x1F) << 3 | 0x04), 0x01, 0x01, (byte) 0x89, (byte) 0xC3, (byte) 0xF8});
    }

    @Test
    public void psSeekerFindsThePackAroundTheTarget() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int second = 1; second <= 3; second++) {
            // The SCR values 90000, 180000 and 270000 are read back below as 1,000,000, 2,000,000
            // and 3,000,000 microseconds.
            pack(out, 90000L * second);
        }
        byte[] stream = out.toByteArray();
        v_2 scratch = new v_2();
        MediaHandler seeker = new MediaHandler(new c0_2(), scratch);

        // A target of 2,050,000 lies between the second and third packs and gives a of 0. A target
        // before the first pack gives -1 with that pack's time in b. A target past the last pack
        // gives -2, with that pack's time in b and c equal to the 42-byte stream length.
        c_2 found = seeker.a(new g_2(stream, 0), 2050000);
        assertEquals(0, found.a);
        assertEquals(18, found.c);
        c_2 early = seeker.a(new g_2(stream, 0), 500000);
        assertEquals(-1, early.a);
        assertEquals(1000000, early.b);
        c_2 late = seeker.a(new g_2(stream, 0), 10000000);
        assertEquals(-2, late.a);
        assertEquals(3000000, late.b);
        assertEquals(42, late.c);
        // A buffer with no start code returns the shared c_2.d instance.
        assertSame(c_2.d, seeker.a(new g_2(new byte[8], 0), 0));

        // f() must leave scratch.c at 0.
        seeker.f();
        assertEquals(0, scratch.c);
    }

    @Test
    public void subRipCuesApplyFromTheirTimes() {
        b_2 hello = new b_2("hello");
        // There are two events, at 1000 and 2000. b(1500) gives index 1 for the next event, and
        // b(2000) gives -1 because none follow. Before 1000 no cues apply, and from 2000 on the
        // list is empty.
        MediaHandler subtitle = new MediaHandler(new b_2[]{hello, b_2.r}, new long[]{1000, 2000});
        assertEquals(2, subtitle.j());
        assertEquals(2000, subtitle.c(1));
        assertEquals(1, subtitle.b(1500));
        assertEquals(-1, subtitle.b(2000));
        assertEquals(Collections.singletonList(hello), subtitle.i(1500));
        assertTrue(subtitle.i(2500).isEmpty());
        assertTrue(subtitle.i(500).isEmpty());
    }

    @Test
    public void manifestIsFilteredByTheGivenStreams() throws Exception {
        List<Object> kept = new ArrayList<>();
        // The fake manifest records the keys it is filtered with and returns a different object,
        // so the test can tell whether filtering happened.
        l8.a_2 manifest = keys -> {
            kept.addAll(keys);
            return (l8.a_2) ignored -> null;
        };
        j9.d0_2 parser = (uri, input) -> manifest;
        // With a null key list the parsed manifest is returned unchanged. With a list, it is
        // filtered by exactly those keys.
        assertSame(manifest, new MediaHandler(parser, null).e(null, null));
        Object filtered = new MediaHandler(parser, Arrays.asList("video")).e(null, null);
        assertTrue(filtered != manifest);
        assertEquals(Collections.singletonList("video"), kept);
    }

    @Test
    public void uploadResultReachesTheImListener() {
        WKMediaMessageContent content = new WKMediaMessageContent();
        List<Object> results = new ArrayList<>();
        IUploadAttacResultListener listener = (success, c) -> results.addAll(Arrays.asList(success, c));
        MediaHandler handler = new MediaHandler(content, listener);
        // A successful upload stores the path in the content's url and reports true. An error
        // reports false. Both calls pass the same content object.
        handler.onUploaded("file/preview/a.png");
        handler.onError("failed");
        assertEquals("file/preview/a.png", content.url);
        assertEquals(Arrays.asList(true, content, false, content), results);
    }

    @Test
    public void clickOpensTheUrlInTheWebView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clicking starts WKWebViewActivity from the supplied activity, with the URL in the url
        // extra.
        new MediaHandler((v5.t0_2) () -> activity, "https://example.org/").onClick(new View(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WKWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/", started.getStringExtra("url"));
    }

    @Test
    public void insetsListenerGetsACopyAndCameraOutputReachesTheProcessor() throws Exception {
        k0_2 padding = new k0_2();
        padding.a = 1;
        padding.d = 4;
        List<k0_2> seen = new ArrayList<>();
        j0_2 listener = (view, insets, initial) -> {
            seen.add(initial);
            return insets;
        };
        // The listener gets a copy of the starting padding rather than the object passed in, with
        // the same four values.
        new MediaHandler(listener, padding).onApplyWindowInsets(new View(RuntimeEnvironment.getApplication()), new WindowInsetsCompat(null));
        assertNotSame(padding, seen.get(0));
        assertArrayEquals(new int[]{1, 0, 0, 4}, new int[]{seen.get(0).a, seen.get(0).b, seen.get(0).c, seen.get(0).d});

        List<r1_2> outputs = new ArrayList<>();
        y0_2 node = new y0_2();
        // node.a is set to a lambda that records each output, so the list shows exactly what
        // onSuccess passes on.
        node.a = (a0.v_2) outputs::add;
        r1_2 output = new r1_2() {
        };
        new MediaHandler(new a0.t_2(), node).onSuccess(output);
        assertEquals(Collections.singletonList(output), outputs);
    }
}
