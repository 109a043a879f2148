// Stand-in for a push SDK type under its minified name.
package com.xiaomi.push;

public class b0_2 {
}
