// Stand-in for the push SDK's vendor identifier client base.
package com.xiaomi.push;

public class r {
}
