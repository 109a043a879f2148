// Stand-in for an R8-merged utility class: I() sorts a list in its natural order; p() is CameraX's direct executor.
package com.xiaomi.mipush.sdk;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class w {
    private w() {
    }

    public static void I(List list) {
        Collections.sort(list);
    }

    public static Executor p() {
        return Runnable::run;
    }
}
