// Stand-in for the IM SDK's heartbeat timer: each tick counts one heartbeat (no socket here).
package com.lorvevan.wukongim.message.timer;

public class HeartbeatManager {
    public int heartbeats;

    public static void heartbeatTick(HeartbeatManager manager) {
        manager.heartbeats++;
    }
}
