// Stand-in for the push SDK's action types.
package com.xiaomi.push;

public enum hu {
    Notification
}
