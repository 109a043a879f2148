// Stand-in for an R8-merged utility class; I() sorts a list in its natural order.
package com.xiaomi.mipush.sdk;

import java.util.Collections;
import java.util.List;

public final class w {
    private w() {
    }

    public static void I(List list) {
        Collections.sort(list);
    }
}
