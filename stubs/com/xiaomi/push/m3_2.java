// Stand-in for the push SDK's keep-alive manager task: hands one event to the manager.
package com.xiaomi.push;

public class m3_2 implements Runnable {
    private final o3 manager;
    private final int event;

    public m3_2(o3 manager, int event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        manager.event = event;
    }
}
