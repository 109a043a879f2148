// Stand-in for Glide's Lifecycle: takes the listeners that follow it.
package com.bumptech.glide.manager;

public interface Lifecycle {
    void a(Object listener);
}
