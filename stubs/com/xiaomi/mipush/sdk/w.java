// Stand-in for an R8-merged utility class; here CameraX's direct executor.
package com.xiaomi.mipush.sdk;

import java.util.concurrent.Executor;

public final class w {
    private w() {
    }

    public static Executor p() {
        return Runnable::run;
    }
}
