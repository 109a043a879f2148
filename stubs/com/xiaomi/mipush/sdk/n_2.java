// Stand-in for an R8-merged push class holding values: a is its Context, d a list.
package com.xiaomi.mipush.sdk;

public class n_2 {
    public Object a;
    public Object d;
}
