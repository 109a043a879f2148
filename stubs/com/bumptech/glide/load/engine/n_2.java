// Stand-in for Glide's EngineResource.ResourceListener: told when a resource is released.
package com.bumptech.glide.load.engine;

public interface n_2 {
    void f(s_2 key, t_2 resource);
}
