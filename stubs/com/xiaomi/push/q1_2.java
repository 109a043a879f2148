// Stand-in for the push SDK's tiny-data state: whether the cache is being read and sent.
package com.xiaomi.push;

public final class q1_2 {
    public static boolean g;

    private q1_2() {
    }
}
