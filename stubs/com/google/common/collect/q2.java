// Stand-in for Guava's ImmutableList.Builder under a minified name: y0() adds, B0() builds.
package com.google.common.collect;

public class q2 {
    private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public q2 y0(@org.jspecify.annotations.Nullable Object item) {
        builder.add(item);
        return this;
    }

    public ImmutableList<Object> B0() {
        return builder.build();
    }
}
