// Stand-in for Glide's Resource under its obfuscated name.
package com.bumptech.glide.load.engine;

public interface z_2 extends Resource {
}
