// Stand-in for Guava's ImmutableList.Builder under a minified name: y0() adds, B0() builds.
package com.google.common.collect;

public class q2 {
    private final ImmutableList.Builder<String> builder = ImmutableList.builder();

    public q2 y0(@org.jspecify.annotations.Nullable String item) {
        builder.add(item);
        return this;
    }

    public ImmutableList<String> B0() {
        return builder.build();
    }
}
