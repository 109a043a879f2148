// Stand-in for an R8-merged class in Guava's package; here AppCompat's TwilightState holder: kind tells what it holds.
package com.google.common.base;

public class c0_2 {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }
}
