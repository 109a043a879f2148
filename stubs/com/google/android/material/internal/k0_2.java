// Stand-in for Material's ViewUtils.RelativePadding.
package com.google.android.material.internal;

public class k0_2 {
}
