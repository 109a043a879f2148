// Stand-in for an R8-merged holder of two values: b is the chat screen, c what it needs (such as the role limit).
package com.xiaomi.push;

public class h2_2 {
    public Object b;
    public Object c;
}
