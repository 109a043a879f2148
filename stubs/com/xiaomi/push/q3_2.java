// Stand-in for the push SDK's modem feature holder: the feature version once known.
package com.xiaomi.push;

import java.util.concurrent.atomic.AtomicReference;

public class q3_2 {
    public static final q3_2 a = new q3_2();
    public final Object c = new AtomicReference<Integer>();
}
