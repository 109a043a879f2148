// Stand-in for a push SDK listener under its minified name that takes an m_2.
package com.xiaomi.push;

public interface n_2 {
    void a(m_2 value);
}
