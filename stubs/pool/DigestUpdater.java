// Stand-in for Glide's FactoryPools.Factory merged with Option.CacheKeyUpdater, whose empty form updates nothing.
package pool;

import java.security.MessageDigest;

public interface DigestUpdater {
    Object create();

    default void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
