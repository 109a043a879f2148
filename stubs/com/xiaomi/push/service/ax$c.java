// Stand-in for the push SDK's client login states (the nested enum ax.c, under its binary name).
package com.xiaomi.push.service;

public enum ax$c {
    unbind, binding, binded
}
