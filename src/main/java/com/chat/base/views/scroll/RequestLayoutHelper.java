package com.chat.base.views.scroll;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

/**
 * Reaches RecyclerView's private hold on layout requests.
 */
public final class RequestLayoutHelper {
    public static Method interceptMethod;

    static {
        try {
            interceptMethod = RecyclerView.class.getDeclaredMethod("startInterceptRequestLayout");
            interceptMethod.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private RequestLayoutHelper() {
    }
}
