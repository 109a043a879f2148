// Stand-in for Material's ViewUtils.RelativePadding, R8-merged with ExoPlayer's FallbackOptions of the same four ints.
package com.google.android.material.internal;

public class k0_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    /** FallbackOptions: whether more than one choice is left of type 1 (locations a, b excluded) or 2 (tracks c, d excluded). */
    public boolean a(int type) {
        return type == 1 ? a - b > 1 : c - d > 1;
    }
}
