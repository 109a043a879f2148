// Stand-in for RxJava 3's Functions helpers: c is the empty action.
package io.reactivex.rxjava3.internal.functions;

import io.reactivex.rxjava3.functions.Action;

public final class Functions {
    public static final Action c = () -> {
    };
}
