/*
 * Extra rules that some operator table entries add after their common checks, each a Checker built
 * from a message and a predicate.
 */
package app.signature;

import java.util.Collections;

/**
 * The rules that only some operators add to the common ones.
 */
public abstract class AdditionalChecks {
    public static final Checker SET = Checker.of("must take its value without a default or vararg",
            function -> function.plainParameters);
    /**
     * Passes only for a Boolean return type and exactly one Object value parameter.
     */
    public static final Checker EQUALS = Checker.of("must override equals of Any",
            function -> function.g == Boolean.class && function.valueParameterTypes.equals(Collections.singletonList(Object.class)));
    public static final Checker INC_DEC = Checker.of("must return a subtype of its receiver", function -> {
        Class receiver = function.extensionReceiverType != null ? function.extensionReceiverType : function.dispatchReceiverType;
        return receiver != null && function.g instanceof Class && receiver.isAssignableFrom((Class) function.g);
    });
    /**
     * Parses the digits after "component": component2 gives 2 and passes, component0 gives 0 and
     * fails.
     */
    public static final Checker COMPONENT = Checker.of("must be numbered from 1",
            function -> Integer.parseInt(function.name.substring("component".length())) >= 1);
}
