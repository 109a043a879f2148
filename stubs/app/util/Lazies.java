// Stand-in for the lazy holder helper that CameraX uses: the supplier runs on first use.
package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    public static <T> Lazy<T> create(Function0<? extends T> supplier) {
        return LazyKt.lazy(supplier);
    }
}
