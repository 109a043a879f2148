// Stand-in for a push SDK callback interface under its minified name.
package com.xiaomi.push;

public interface g5_2 {
    void a(int value);

    void a(String value);

    void K(int value);
}
