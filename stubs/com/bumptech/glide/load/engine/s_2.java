// Stand-in for Glide's Key: what a resource is cached under.
package com.bumptech.glide.load.engine;

public interface s_2 {
}
