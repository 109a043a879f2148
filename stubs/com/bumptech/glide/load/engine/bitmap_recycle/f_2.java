// Stand-in for Glide's ArrayPool under its obfuscated name: the pool of byte arrays that streams borrow.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface f_2 {
}
