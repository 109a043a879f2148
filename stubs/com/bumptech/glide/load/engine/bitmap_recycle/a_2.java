// Stand-in for Glide's BitmapPool (no members called).
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface a_2 {
}
