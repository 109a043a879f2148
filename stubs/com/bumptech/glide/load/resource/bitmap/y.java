// Stand-in for Glide's RoundedCorners transformation: a is the corner radius.
package com.bumptech.glide.load.resource.bitmap;

public class y {
    public final int a;

    public y(int roundingRadius) {
        this.a = roundingRadius;
    }
}
