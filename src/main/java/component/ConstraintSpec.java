package component;

import com.xiaomi.push.h2_2;

/**
 * What a component is built from: its two values and its constraint.
 */
public final class ConstraintSpec {
    public final Object first;
    public final Object second;
    public final h2_2 constraint;

    public ConstraintSpec(Object first, Object second, h2_2 constraint) {
        this.first = first;
        this.second = second;
        this.constraint = constraint;
    }
}
