// Stand-in for Guava's Function under its obfuscated name.
package com.google.common.base;

import org.jspecify.annotations.Nullable;

public interface q_2 {
    @Nullable Object apply(@Nullable Object input);
}
