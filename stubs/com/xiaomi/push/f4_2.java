// Stand-in for the push SDK's interval settings: two durations in milliseconds.
package com.xiaomi.push;

public interface f4_2 {
    long a();

    long b();
}
