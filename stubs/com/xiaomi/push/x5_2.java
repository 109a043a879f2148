// Stand-in for the push SDK's tiny-data flag that an upload clears.
package com.xiaomi.push;

public final class x5_2 {
    public static boolean d;

    private x5_2() {
    }
}
