// Stand-in for AndroidX tracing's TraceCompat.
package app.support;

import android.os.Trace;

public final class SectionTrace {
    public static void beginSection(String name) {
        // No API-level check here, unlike TraceCompat.
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
