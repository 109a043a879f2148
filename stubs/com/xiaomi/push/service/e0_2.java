// Stand-in for the push service's LBS subscription requester.
package com.xiaomi.push.service;

public interface e0_2 {
    void d(XMPushService service);
}
