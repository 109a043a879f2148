// Stand-in for the push SDK's tiny-data state: d is set while an upload is pending.
package com.xiaomi.push;

public final class x5_2 {
    public static boolean d;
}
