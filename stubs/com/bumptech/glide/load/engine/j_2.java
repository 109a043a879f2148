// Stand-in for Glide's DecodePath: the classes it joins, its decoders and its transcoder.
package com.bumptech.glide.load.engine;

import java.util.List;

public final class j_2 {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final Object transcoder;
    public final Object listPool;

    /**
     * Only stores its arguments, unlike Glide's DecodePath, which also decodes data through them.
     */
    public j_2(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Object transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
