// Stand-in for a push SDK receiver of m_2 values: keeps the last one.
package com.xiaomi.push;

public class n_2 {
    public m_2 last;

    public void a(m_2 value) {
        last = value;
    }
}
