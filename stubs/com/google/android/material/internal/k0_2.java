// Stand-in for Material's ViewUtils.RelativePadding.
package com.google.android.material.internal;

public class k0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
