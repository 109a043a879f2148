package app.cache;

import java.security.MessageDigest;

/**
 * Adds an option's key bytes and value to the digest of a disk cache key.
 */
public interface CacheKeyUpdater {
    void updateDiskCacheKey(byte[] keyBytes, Object data, MessageDigest messageDigest);
}
