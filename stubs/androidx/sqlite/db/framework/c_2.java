// Stand-in for an R8-merged androidx.sqlite lambda class: a Function0 of one kind; what each kind built is not in the tree, so it yields nothing.
package androidx.sqlite.db.framework;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0<Object> {
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
