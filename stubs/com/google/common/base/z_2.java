// Stand-in for Guava's Ascii under a minified name: G() is toUpperCase.
package com.google.common.base;

public final class z_2 {
    private z_2() {
    }

    public static String G(String string) {
        return Ascii.toUpperCase(string);
    }
}
