// Stand-in for a Guava primitives helper under its minified name: n tells NaN.
package com.google.common.primitives;

public final class a_2 {
    public static boolean n(double value) {
        return Double.isNaN(value);
    }
}
