// Stand-in for the push SDK's connection to a vendor identifier service: once connected, it reads the identifier (task 10 or 11) on a thread of its own.
package com.xiaomi.push;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import prirator.DispatchRunnable;

public class p_2 implements ServiceConnection {
    public final r b;
    private final int task;

    public p_2(r b, int task) {
        this.b = b;
        this.task = task;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        new Thread(new DispatchRunnable(task, service, this), "identifier").start();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
