// Stand-in for an R8-merged class in the push SDK's package: a holder of values; a camera surface processor in a, or the tiny-data batcher (executor, queue, scheduled tick, tick task, client);
// c(Context) is the online config: a and b give an int or long setting, or its default.
package com.xiaomi.push.service;

public class y0_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e_3;

    private static y0_2 config;
    public final java.util.Map<Integer, Long> settings = new java.util.HashMap<>();

    public static synchronized y0_2 c(android.content.Context context) {
        if (config == null) {
            config = new y0_2();
        }
        return config;
    }

    public int a(int key, int defaultValue) {
        Long value = settings.get(key);
        return value == null ? defaultValue : value.intValue();
    }

    public long b(int key, long defaultValue) {
        Long value = settings.get(key);
        return value == null ? defaultValue : value;
    }

    /** Sets a switch setting (1 on, 0 off). */
    public void n(int key, boolean on) {
        settings.put(key, on ? 1L : 0L);
    }
}
