// Stand-in for CameraX's CaptureConfig.Builder: callbacks, options and template of a capture.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collection;

public final class d0_2 {
    public final ArrayList<Object> callbacks = new ArrayList<>();
    public w0_2 b = w0_2.c();
    public Integer c = -1;

    public void a(Collection callbacks) {
        for (Object callback : callbacks) {
            b(callback);
        }
    }

    public void b(Object callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Adds the config's options, each with its priorities. */
    public void c(f0_2 config) {
        for (Object option : config.t()) {
            for (Object priority : config.C((c_2) option)) {
                b.e((c_2) option, (Config$OptionPriority) priority, config.i((c_2) option, (Config$OptionPriority) priority));
            }
        }
    }
}
