// Stand-in for the push SDK's name-value pair.
package com.xiaomi.push;

public class v_2 {
    public final String a;
    public final String b;

    public v_2(String name, String value) {
        a = name;
        b = value;
    }
}
