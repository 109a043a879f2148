// Stand-in for an R8-merged class in the push SDK's package: a holder of values; a camera surface processor in a, or the tiny-data batcher (executor, queue, scheduled tick, tick task, client).
package com.xiaomi.push.service;

public class y0_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e_3;
}
