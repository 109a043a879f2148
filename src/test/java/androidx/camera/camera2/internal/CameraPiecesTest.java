/*
 * Robolectric tests for camera pieces. They check how a fresh metering-repeating config reads its
 * options by priority, and how k0_2 fills a capture builder from the config's default capture
 * config and its overrides. They also check how a surface-reset error rebuilds the session config
 * and replaces it in the camera's attached map only when an entry exists. The last test builds one
 * surface entry per camera id, all sharing one profile helper. Each test builds its own objects,
 * so no state passes between them.
 */
package androidx.camera.camera2.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.Config$OptionPriority;
import androidx.camera.core.impl.SessionConfig$SessionError;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;
import androidx.camera.core.impl.b1_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.q1_2;
import androidx.camera.core.impl.utils.e;
import androidx.camera.core.impl.v1_2;
import androidx.camera.core.impl.w0_2;
import androidx.camera.core.impl.z1;

import captureoptions.CaptureOptionKeys;
import target.TargetOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraPiecesTest {
    @Test
    public void meteringRepeatingConfigLooksUpItsOptionsByPriority() {
        l1_2 config = new l1_2();
        // A fresh config carries only its built-in options. The generated name starts with the
        // target class's canonical name plus a dash. Passing "other" as the fallback still returns
        // that name, because a stored value wins over the fallback.
        assertEquals(34, config.n());
        assertSame(m1_2.class, config.c0(TargetOptions.TARGET_CLASS, null));
        String name = config.L();
        assertTrue(name.startsWith(m1_2.class.getCanonicalName() + "-"));
        assertEquals(name, config.D("other"));
        assertTrue(config.w() instanceof n0_2);
        assertNull(config.m());
        // The fresh config has no value for this lookup and no fallback is given, so the test
        // expects IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, config::u);
        assertFalse(config.Z());
        assertSame(UseCaseConfigFactory$CaptureType.METERING_REPEATING, config.J());

        // Writing the name at ALWAYS_OVERRIDE on the backing option store keeps the built-in
        // OPTIONAL value. Reads then return "front", both priorities are listed, and an explicit
        // OPTIONAL read still yields the generated name.
        config.a.e(TargetOptions.TARGET_NAME, Config$OptionPriority.ALWAYS_OVERRIDE, "front");
        assertEquals("front", config.L());
        assertSame(Config$OptionPriority.ALWAYS_OVERRIDE, config.b0(TargetOptions.TARGET_NAME));
        assertEquals(EnumSet.of(Config$OptionPriority.ALWAYS_OVERRIDE, Config$OptionPriority.OPTIONAL), config.C(TargetOptions.TARGET_NAME));
        assertEquals(name, config.i(TargetOptions.TARGET_NAME, Config$OptionPriority.OPTIONAL));

        List<String> ids = new ArrayList<>();
        // The walk stops once the visitor returns false. The first add leaves size 1, so 1 < 2
        // continues; the second leaves size 2, so the check fails and only the first two option
        // ids are collected, in walk order.
        config.N(option -> ids.add(option.a) && ids.size() < 2);
        assertEquals(Arrays.asList("imageInput.inputFormat", "target.class"), ids);
    }

    @Test
    public void captureOptionsComeFromTheDefaultCaptureConfigAndAreOverridden() {
        l1_2 config = new l1_2();
        d0_2 defaults = new d0_2();
        // With no overrides, the builder gets the template value -1 and one callback, wrapped
        // around a j0_2.
        k0_2.a.a(config, defaults);
        assertEquals(-1, (int) defaults.c);
        assertTrue(((v0_2) defaults.callbacks.get(0)).callback instanceof j0_2);

        Object cameraCallback = new Object();
        CameraCaptureSession.CaptureCallback sessionCallback = new CameraCaptureSession.CaptureCallback() { };
        c_2 captureOption = new c_2("capture.rotation", Integer.class);
        c_2 requestOption = new c_2("capture.requestOption.aeMode", Integer.class);
        w0_2 captureOptions = w0_2.c();
        captureOptions.g(captureOption, 90);
        // The default capture config supplies template 3, the rotation option set to 90 and one
        // camera callback. The session callback and the request option are set on the config
        // itself.
        config.a.g(z1.u0, new e0_2(Collections.emptyList(), b1_2.b(captureOptions), 3,
                Collections.singletonList(cameraCallback), false, v1_2.b, null));
        config.a.g(CaptureOptionKeys.CAPTURE_CALLBACK, sessionCallback);
        config.a.g(requestOption, 1);
        d0_2 builder = new d0_2();
        // Expected merge: the default config's camera callback comes first and the session
        // callback follows in its wrapper. Options from both sources reach the builder, but the
        // config's own target name does not.
        k0_2.a.a(config, builder);
        assertEquals(3, (int) builder.c);
        assertSame(cameraCallback, builder.callbacks.get(0));
        assertSame(sessionCallback, ((v0_2) builder.callbacks.get(1)).callback);
        assertEquals(90, builder.b.r(captureOption));
        assertEquals(1, builder.b.r(requestOption));
        assertFalse(builder.b.a(TargetOptions.TARGET_NAME));

        // An explicit template type on the config beats the 3 from the default capture config, so
        // the builder ends with 5.
        config.a.g(CaptureOptionKeys.TEMPLATE_TYPE, 5);
        d0_2 overridden = new d0_2();
        k0_2.a.a(config, overridden);
        assertEquals(5, (int) overridden.c);
    }

    @Test
    public void sessionErrorRebuildsTheSessionConfigAndUpdatesItWhereAttached() {
        // Runnable::run performs each handed-over task at once on the calling thread, so the
        // asserts can follow each call directly.
        f0_2 camera = new f0_2(Runnable::run);
        m1_2 meteringRepeating = new m1_2();
        camera.x = meteringRepeating;
        q1_2 first = (q1_2) meteringRepeating.b;
        k1_2 listener = new k1_2(meteringRepeating);
        // A surface reset reported for the current config replaces it with a new one, even while
        // no camera is set.
        listener.a(first, SessionConfig$SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
        assertNotSame(first, meteringRepeating.b);

        // With a camera set but nothing attached under the use case's id, the rebuild must not add
        // an entry to the camera's attached map.
        meteringRepeating.e = new t_2(camera, 0);
        listener.a((q1_2) meteringRepeating.b, SessionConfig$SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
        assertTrue(camera.attachedUseCases.isEmpty());

        String id = f0_2.x(meteringRepeating);
        // Once the old config is stored under the use case's id, the next reset must replace it
        // with the freshly built one.
        camera.attachedUseCases.put(id, first);
        listener.a((q1_2) meteringRepeating.b, SessionConfig$SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
        assertSame(meteringRepeating.b, camera.attachedUseCases.get(id));
    }

    @Test
    public void surfaceManagerHasOneCombinationPerCameraSharingOneProfileHelper() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        androidx.camera.camera2.internal.compat.q_2 manager = androidx.camera.camera2.internal.compat.q_2.a(context, e.t());
        LinkedHashSet<String> ids = new LinkedHashSet<>(Arrays.asList("0", "1"));
        // The manager gets one entry per requested id, and the entry for "1" keeps that id, the
        // given camera manager and the manager's single profile helper.
        m0_2 surfaces = new m0_2(context, manager, ids);
        assertEquals(ids, surfaces.a.keySet());
        o1_2 back = (o1_2) surfaces.a.get("1");
        assertEquals("1", back.cameraId);
        assertSame(manager, back.cameraManager);
        assertSame(surfaces.b, back.profileHelper);

        // With no camera manager passed in, the entry gets a new wrapper, yet that wrapper holds
        // the same inner manager object as the one built from the context.
        o1_2 made = (o1_2) new m0_2(context, null, ids).a.get("0");
        assertNotSame(manager, made.cameraManager);
        assertSame(manager.manager, made.cameraManager.manager);
    }
}
