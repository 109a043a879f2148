/*
 * Parameter rules shared by the delegate and binary operator entries.
 */
package app.signature;

import kotlin.reflect.KProperty;

public abstract class ParameterCheck {
    public static final Checker NO_DEFAULT_AND_VARARGS = Checker.of("must have no default values or varargs",
            function -> function.plainParameters);
    /**
     * The size guard makes functions with fewer than two value parameters fail instead of
     * throwing.
     */
    public static final Checker IS_PROPERTY = Checker.of("must take a KProperty as its second value parameter",
            function -> function.valueParameterTypes.size() > 1 && function.valueParameterTypes.get(1).isAssignableFrom(KProperty.class));
}
