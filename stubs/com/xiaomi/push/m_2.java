// Stand-in for a push SDK type under its minified name, handed to an n_2.
package com.xiaomi.push;

public class m_2 {
}
