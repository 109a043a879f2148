// Stand-in for the call kit's ContextProvider: the application context that the kit was given.
package com.trtc.tuikit.common.system;

import android.content.Context;

public final class ContextProvider {
    public static Context a;

    private ContextProvider() {
    }
}
