// Stand-in for the push SDK's app account: its app id, unset until the app registers.
package com.xiaomi.mipush.sdk;

public class p_2 {
    public String a;
}
