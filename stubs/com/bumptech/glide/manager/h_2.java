// Stand-in for Glide's Lifecycle (no members called here).
package com.bumptech.glide.manager;

public interface h_2 {
}
