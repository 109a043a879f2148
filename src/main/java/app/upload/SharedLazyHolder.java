/*
 * Groups Kotlin lazy values. LOCK is one synchronized lazy shared by the class, while each
 * instance gets its own lazies; each initializer runs on first read.
 */
package app.upload;

import kotlin.LazyThreadSafetyMode;

public final class SharedLazyHolder {
    public static final Object LOCK = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new androidx.sqlite.db.framework.c_2(7));
    public final kotlin.Lazy firstLazy = kotlin.LazyKt.lazy(new androidx.sqlite.db.framework.c_2(8));
    public final kotlin.Lazy secondLazy = kotlin.LazyKt.lazy(new androidx.sqlite.db.framework.c_2(9));
    public final kotlin.Lazy thirdLazy;

    public SharedLazyHolder() {
        kotlin.LazyKt.lazy(new androidx.sqlite.db.framework.c_2(10));
        thirdLazy = kotlin.LazyKt.lazy(new androidx.sqlite.db.framework.c_2(11));
    }
}
