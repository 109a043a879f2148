// Stand-in for MiPush's push channel regions.
package com.xiaomi.push.service.module;

public enum PushChannelRegion {
    China, Global, Europe, Russia, India
}
