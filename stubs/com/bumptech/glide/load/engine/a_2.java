// Stand-in for Glide's ResourceWeakReference: a weak reference to an active resource, keeping its key and resource.
package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class a_2 extends WeakReference<t_2> {
    public final s_2 a;
    public final boolean b;
    public Object c;

    public a_2(s_2 key, t_2 referent, ReferenceQueue<? super t_2> queue) {
        super(referent, queue);
        this.a = key;
        this.b = referent.cacheable;
        this.c = b ? referent.resource : null;
    }
}
