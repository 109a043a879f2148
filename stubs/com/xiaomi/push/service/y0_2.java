// Stand-in for an R8-merged push class; here the tiny-data batcher: executor, queue, scheduled tick, tick task, client.
package com.xiaomi.push.service;

public class y0_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e_3;
}
