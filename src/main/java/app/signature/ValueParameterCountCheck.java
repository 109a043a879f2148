/*
 * Rules on the exact count of value parameters: none, as for iterator or unary operators, or
 * exactly one.
 */
package app.signature;

public abstract class ValueParameterCountCheck {
    public static final Checker NONE = Checker.of("must have no value parameters",
            function -> function.valueParameterTypes.isEmpty());
    public static final Checker SINGLE = Checker.of("must have one value parameter",
            function -> function.valueParameterTypes.size() == 1);
}
