// Stand-in for Glide's LifecycleListener.
package com.bumptech.glide.manager;

public interface i_2 {
    void onStart();
}
