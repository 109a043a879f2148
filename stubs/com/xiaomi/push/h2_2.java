// Stand-in for an R8-merged holder in the push package: b and c are the objects it was made for.
package com.xiaomi.push;

public class h2_2 {
    public Object b;
    public Object c;
}
