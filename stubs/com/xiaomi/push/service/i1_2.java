// Stand-in for the push SDK's client registry: the clients of each channel.
package com.xiaomi.push.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class i1_2 {
    private static final i1_2 INSTANCE = new i1_2();
    public final Map<String, Collection<h1_2>> clients = new HashMap<>();

    public static i1_2 d() {
        return INSTANCE;
    }

    public synchronized Collection<h1_2> h(String channel) {
        Collection<h1_2> found = clients.get(channel);
        return found == null ? null : new ArrayList<>(found);
    }
}
