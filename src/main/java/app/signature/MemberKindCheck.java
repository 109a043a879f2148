/*
 * Rules on where an operator function is declared: as a member, shown by a dispatch receiver, or
 * also as an extension.
 */
package app.signature;

public abstract class MemberKindCheck {
    public static final Checker MEMBER = Checker.of("must be a member function",
            function -> function.dispatchReceiverType != null);
    public static final Checker MEMBER_OR_EXTENSION = Checker.of("must be a member or an extension function",
            function -> function.dispatchReceiverType != null || function.extensionReceiverType != null);
}
