// Stand-in for Guava's Function under its obfuscated name.
package com.google.common.base;

public interface q_2 {
    Object apply(Object input);
}
