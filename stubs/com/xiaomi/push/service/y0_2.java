// Stand-in for an R8-merged class in the push SDK's package; here it holds a camera surface processor in a.
package com.xiaomi.push.service;

public class y0_2 {
    public Object a;
}
