// Stand-in for the push SDK's client login info: its state m.
package com.xiaomi.push.service;

public class h1_2 {
    public ax$c m = ax$c.unbind;
}
