// Stand-in for Glide's FactoryPools.Factory merged with Option.CacheKeyUpdater and FactoryPools.Resetter, whose
// empty forms update and clear nothing.
package pool;

import java.security.MessageDigest;

public interface DigestUpdater {
    Object create();

    /** Glide's FactoryPools.Resetter: empties a pooled list before reuse. */
    default void clearBuffer(Object list) {
    }

    default void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
