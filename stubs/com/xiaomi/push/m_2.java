// Stand-in for a push SDK value handed to an n_2.
package com.xiaomi.push;

public class m_2 {
}
