// Stand-in for the push SDK's device identifier provider.
package com.xiaomi.push;

public interface r {
}
