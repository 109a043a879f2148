package app.signature;

import java.util.function.Predicate;

import kotlin.collections.z_2;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.e;

/**
 * One rule that an operator function must follow.
 */
public interface Checker {
    String getMessage();

    boolean check(e descriptor);

    /** Null when the function follows the rule, else the message. */
    default String invalidMessage(e descriptor) {
        return z_2.o(this, descriptor);
    }

    static Checker of(String message, Predicate<e> rule) {
        return new Checker() {
            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public boolean check(e descriptor) {
                return rule.test(descriptor);
            }
        };
    }
}
