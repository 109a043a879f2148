package app.signature;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.e;

/**
 * Without a count, a function needs the two value parameters of a delegate operator.
 */
public final class AtLeastValueParameters implements Checker {
    public final int count;

    public AtLeastValueParameters(int count) {
        this.count = count;
    }

    public AtLeastValueParameters() {
        this(2);
    }

    @Override
    public String getMessage() {
        return "must have at least " + count + " value parameters";
    }

    @Override
    public boolean check(e descriptor) {
        return descriptor.valueParameterTypes.size() >= count;
    }
}
