// Stand-in for the push SDK's location subscription: keeps the service it was requested for.
package com.xiaomi.push.service;

public class e0_2 {
    public XMPushService service;

    /** Requests the subscription for the service. */
    public void d(XMPushService service) {
        this.service = service;
    }
}
