// Stand-in for Glide's EngineResource: a resource with its key, cache flags and release listener.
package com.bumptech.glide.load.engine;

public class t_2 {
    public final Object resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final s_2 key;
    public final n_2 listener;

    public t_2(Object resource, boolean cacheable, boolean recyclable, s_2 key, n_2 listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
