// Stand-in for a push service interface under its minified name.
package com.xiaomi.push.service;

public interface p2_2 {
    void o(com.xiaomi.push.b0_2 event);

    int getVersion();
}
