// Stand-in for kotlin-stdlib's LazyKt under its minified name: b and c build lazy values.
package kotlin;

import kotlin.jvm.functions.Function0;

public final class e {
    public static <T> c_2<T> b(Function0<? extends T> initializer) {
        return new c_2<>(LazyKt.lazy(initializer));
    }

    public static <T> c_2<T> c(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new c_2<>(LazyKt.lazy(mode, initializer));
    }
}
