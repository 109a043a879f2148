// Stand-in for the push SDK's modem keep-alive manager: its addresses, handler and the last event it was given.
package com.xiaomi.push;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class o3 {
    public static final o3 a = new o3();
    public final Object b = new AtomicReference<String>();
    public final Object c = new AtomicReference<String>();
    public Object e;
    public final Object f = new AtomicInteger();
    public final Object g = new AtomicInteger();
    public int event;
}
