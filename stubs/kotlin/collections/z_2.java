// Stand-in for a Kotlin merged helper class; o() is a check's default verdict on a function; E() posts a task on the
// main thread after a delay.
package kotlin.collections;

import app.signature.Checker;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.e;

public abstract class z_2 {
    /** Null when the function passes the check, else the check's message. */
    public static String o(Checker check, e descriptor) {
        return check.check(descriptor) ? null : check.getMessage();
    }

    public static void E(Runnable task, long delayMs) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(task, delayMs);
    }
}
