// Stand-in for the push SDK's identifier result: a_4 holds the identifier.
package com.xiaomi.push;

public class j2_2 {
    public Object a_4;
}
