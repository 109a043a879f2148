// Stand-in for Glide's RequestManager: follows its lifecycle.
package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

public class k_2 {
    public final Lifecycle c;

    public k_2(Lifecycle c) {
        this.c = c;
    }
}
