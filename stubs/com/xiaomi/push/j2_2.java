// Stand-in for the push SDK's device identifier result: the identifier read from a vendor service.
package com.xiaomi.push;

public class j2_2 {
    public Object a_4;
}
