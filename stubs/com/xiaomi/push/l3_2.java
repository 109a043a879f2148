// Stand-in for the push SDK's keep-alive bad case: when (a), the action (b) and the state (c).
package com.xiaomi.push;

public class l3_2 {
    public long a;
    public String b;
    public String c;

    @Override
    public String toString() {
        return "{time=" + a + ", action=" + b + ", state=" + c + "}";
    }
}
