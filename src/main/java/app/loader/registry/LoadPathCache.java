/*
 * Keeps a map from MultiClassKey, built from a data, a resource and a transcode class, to a load
 * path; register writes to it while holding the map's lock.
 */
package app.loader.registry;

import androidx.collection.f_2;

import com.bumptech.glide.load.engine.j_2;
import com.bumptech.glide.load.engine.x_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.transcode.DefaultTranscoder;
import app.util.MultiClassKey;

public final class LoadPathCache {

    /**
     * Built once in the static block with Object.class in every class slot and a
     * DefaultTranscoder(0); register stores it in place of a null path.
     */
    public static final x_2 DEFAULT_LOAD_PATH;
    public final f_2 cache = new f_2(0);
    public final AtomicReference pendingResult = new AtomicReference<>();

    static {
        Class<Object> cls = Object.class;
        DEFAULT_LOAD_PATH = new x_2(cls, cls, cls,
                Collections.singletonList(new j_2(cls, cls, cls, Collections.emptyList(), new DefaultTranscoder(0), null)), null);
    }



    public final void register(Class dataClass, Class resourceClass, Class transcodeClass, x_2 loadPath) {
        MultiClassKey key;
        synchronized (cache) {
            f_2 map = cache;
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            if (loadPath == null) {
                loadPath = DEFAULT_LOAD_PATH;
            }
            map.put(key, loadPath);
        }
    }
}
