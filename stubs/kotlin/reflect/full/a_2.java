// Stand-in for kotlin-reflect's merged class that is the base of the operator modifier checks; its
// statics are R8-outlined calls (debug and warning logs, a log upload, a singleton list).
package kotlin.reflect.full;

public abstract class a_2 {
    /** An R8-outlined debug log call. */
    public static void j(String tag, String msg) {
        log("d", tag, msg);
    }

    /** An R8-outlined warning log call. */
    public static void P(String tag, String msg) {
        log("w", tag, msg);
    }

    /**
     * Calls android.util.Log as the calling thread's class loader has it: a host that loads the
     * kotlin packages with its own loader (Robolectric) has its Log there.
     */
    private static void log(String level, String tag, String msg) {
        try {
            Class.forName("android.util.Log", true, Thread.currentThread().getContextClassLoader())
                    .getMethod(level, String.class, String.class).invoke(null, tag, msg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An R8-outlined upload of the app's log for a failed join: with no log server here, the
     * listener hears that the upload failed.
     */
    public static void O(Object listener) {
        if (listener instanceof net.ResultListener) {
            ((net.ResultListener) listener).onUploadFail("no log server");
        }
    }

    /** An R8-outlined call of Collections.singletonList. */
    public static java.util.List<Object> B(Object item) {
        return java.util.Collections.singletonList(item);
    }
}
