/*
 * Fills a capture request builder from a use case config. A capture config stored in the config,
 * if any, supplies the builder's initial contents, implementation options and template type;
 * otherwise empty options and template -1 are used. Template type and capture callback options set
 * directly in the config then take precedence, and the config's request options are added last.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import captureoptions.CaptureOptionKeys;
import interop.RequestOptionsReader;

public class k0_2 {

    /**
     * Shared instance; the method keeps no fields, so one object can serve all callers.
     */
    public static final k0_2 a = new k0_2();

    public void a(androidx.camera.core.impl.m0_2 config, androidx.camera.core.impl.d0_2 builder) {
        androidx.camera.core.impl.e0_2 captureConfig = (androidx.camera.core.impl.e0_2) config.c0(androidx.camera.core.impl.z1.u0, null);
        // Defaults of an empty capture config, used when none is set
        androidx.camera.core.impl.b1_2 implementationOptions = androidx.camera.core.impl.b1_2.c;
        HashSet surfaces = new HashSet<>();
        androidx.camera.core.impl.w0_2 mutableOptions = androidx.camera.core.impl.w0_2.c();
        ArrayList callbacks = new ArrayList<>();
        androidx.camera.core.impl.v1_2 tagHolder = androidx.camera.core.impl.y0_2.a();
        ArrayList surfaceList = new ArrayList<>(surfaces);
        androidx.camera.core.impl.b1_2 defaultOptions = androidx.camera.core.impl.b1_2.b(mutableOptions);
        ArrayList callbackList = new ArrayList<>(callbacks);
        androidx.camera.core.impl.v1_2 emptyTags = androidx.camera.core.impl.v1_2.b;
        ArrayMap tagMap = new ArrayMap<>();
        ArrayMap tags = tagHolder.a;
        for (String key : (Set<String>) tags.keySet()) {
            tagMap.put(key, tags.get(key));
        }
        androidx.camera.core.impl.v1_2 copiedTags = new androidx.camera.core.impl.v1_2(tagMap);
        int templateType = -1;
        new androidx.camera.core.impl.e0_2(surfaceList, defaultOptions, -1, callbackList, false, copiedTags, null);
        if (captureConfig != null) {
            // Only a stored capture config contributes its d value and replaces the defaults
            // chosen above.
            builder.a(captureConfig.d);
            implementationOptions = captureConfig.b;
            templateType = captureConfig.c;
        }
        builder.b = androidx.camera.core.impl.w0_2.d(implementationOptions);
        // A template type set directly in the config wins; otherwise the one from the capture
        // config is used, or -1 when there is no capture config.
        builder.c = (Integer) config.c0(CaptureOptionKeys.TEMPLATE_TYPE, templateType);
        j0_2 defaultCallback = new j0_2();
        // Without a configured callback a fresh j0_2 is used, and either way the callback is
        // wrapped in v0_2 before it reaches the builder.
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) config.c0(CaptureOptionKeys.CAPTURE_CALLBACK, defaultCallback);
        builder.b(new v0_2(captureCallback));
        builder.c(RequestOptionsReader.from(config).build());
    }
}
