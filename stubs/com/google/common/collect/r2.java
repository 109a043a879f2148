// Stand-in for Guava's ImmutableListMultimap.Builder under its obfuscated name: e puts one entry.
package com.google.common.collect;

public class r2 {
    private final ImmutableListMultimap.Builder<String, String> builder = ImmutableListMultimap.builder();

    public r2 e(String key, String value) {
        builder.put(key, value);
        return this;
    }

    public ImmutableListMultimap<String, String> build() {
        return builder.build();
    }
}
