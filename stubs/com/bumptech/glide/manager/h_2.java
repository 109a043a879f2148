// Stand-in for Glide's Lifecycle: a adds a listener, c removes it.
package com.bumptech.glide.manager;

public interface h_2 {
    void a(i_2 listener);

    void c(i_2 listener);
}
