// Stand-in for a minified type that serves as Glide's DiskCache.Writer here (no members called).
package com.xiaomi.push;

public interface o6 {
}
