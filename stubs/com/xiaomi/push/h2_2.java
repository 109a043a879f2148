// Stand-in for an R8-merged class in the Xiaomi push package: the constraint of a built component, and a holder of two values (b the chat screen, c what it needs, such as the role limit).
package com.xiaomi.push;

public class h2_2 {
    public Object b;
    public Object c;
}
