// Stand-in for the push SDK's heartbeat settings: the ping interval and whether a heartbeat job is scheduled.
package com.xiaomi.push;

public final class d4_2 {
    public static long pingInterval = 300000L;
    public static boolean jobScheduled;

    private d4_2() {
    }

    public static long b() {
        return pingInterval;
    }

    public static void h(boolean scheduled) {
        jobScheduled = scheduled;
    }
}
