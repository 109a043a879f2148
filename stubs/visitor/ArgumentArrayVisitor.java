// Stand-in for kotlin-reflect's array-argument visitor of an annotation visitor.
package visitor;

import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.r;

public final class ArgumentArrayVisitor implements r {
    public final q_2 a;
    public final int b;

    public ArgumentArrayVisitor(q_2 owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
