/*
 * Holds one class-wide synchronized Kotlin lazy, created when the class initializes; its value is
 * computed on first read.
 */
package app.upload;

import kotlin.LazyThreadSafetyMode;

public final class SyncLazyHolder {
    public static final Object LAZY;

    static {
        LAZY = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new androidx.sqlite.db.framework.c_2(12));
    }

}
