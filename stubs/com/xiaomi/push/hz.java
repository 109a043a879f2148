// Stand-in for the push SDK's online-config keys; a() is the key's id.
package com.xiaomi.push;

public enum hz {
    DisconnectStatMaxCount(1), DisconnectNetworkLostDelay(2), ConnectDurationStatInterval(3), AggregatePushSwitch(4);

    private final int id;

    hz(int id) {
        this.id = id;
    }

    public int a() {
        return id;
    }
}
