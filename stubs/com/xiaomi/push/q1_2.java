// Stand-in for the push SDK's tiny-data state: g is set while the cache is being collected.
package com.xiaomi.push;

public final class q1_2 {
    public static boolean g;
}
