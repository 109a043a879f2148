// Stand-in for Guava's cache LoadingValueReference under its obfuscated name: b is the future that the loaded value completes.
package com.google.common.cache;

import com.google.common.util.concurrent.SettableFuture;

import org.jspecify.annotations.Nullable;

public class v_2 {
    public final Future b = new Future();

    /** The loading future; m sets its value. */
    public static final class Future {
        public final SettableFuture<@Nullable Object> future = SettableFuture.create();

        public boolean m(@Nullable Object value) {
            return future.set(value);
        }
    }
}
