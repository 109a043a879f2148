/*
 * Holds one fixed table pairing each operator convention name, or group of names, with the
 * signature checks its declaration must pass: member or extension kind, value parameter counts, no
 * default or vararg parameters, return type, and named additional checks. The abstract class adds
 * nothing beyond this shared list in its companion.
 */
package app.signature

/**
 * Has no members of its own, so the table is read as OperatorChecks.checks without any instance.
 */
abstract class OperatorChecks : kotlin.reflect.full.a_2() {
    /**
     * The list is built once when the companion initialises and is a read-only List in declaration
     * order. For example, GET needs at least one value parameter and SET at least two plus the SET
     * additional check; GET_VALUE and SET_VALUE need at least two and three with IS_PROPERTY;
     * CONTAINS and HAS_NEXT must return Boolean, COMPARE_TO Int and assignment operations Unit;
     * EQUALS must be a member, not an extension; and component names take no value parameters.
     */
    companion object {
        // Each operator name (or group of names) with the checks its declaration must pass.
        @JvmField
        val checks: List<Checks> = listOf(
            Checks(OperatorNames.GET, MemberKindCheck.MEMBER_OR_EXTENSION, AtLeastValueParameters(1)),
            Checks(
                OperatorNames.SET, MemberKindCheck.MEMBER_OR_EXTENSION, AtLeastValueParameters(2),
                additionalCheck = AdditionalChecks.SET
            ),

            Checks(
                OperatorNames.GET_VALUE, MemberKindCheck.MEMBER_OR_EXTENSION, ParameterCheck.NO_DEFAULT_AND_VARARGS,
                AtLeastValueParameters(2), ParameterCheck.IS_PROPERTY
            ),
            Checks(
                OperatorNames.SET_VALUE, MemberKindCheck.MEMBER_OR_EXTENSION, ParameterCheck.NO_DEFAULT_AND_VARARGS,
                AtLeastValueParameters(3), ParameterCheck.IS_PROPERTY
            ),
            Checks(
                OperatorNames.PROVIDE_DELEGATE, MemberKindCheck.MEMBER_OR_EXTENSION, ParameterCheck.NO_DEFAULT_AND_VARARGS,
                AtLeastValueParameters(), ParameterCheck.IS_PROPERTY
            ),

            Checks(OperatorNames.INVOKE, MemberKindCheck.MEMBER_OR_EXTENSION),

            Checks(
                OperatorNames.CONTAINS, MemberKindCheck.MEMBER_OR_EXTENSION, ValueParameterCountCheck.SINGLE,
                ParameterCheck.NO_DEFAULT_AND_VARARGS, ReturnsBoolean.INSTANCE
            ),

            Checks(OperatorNames.ITERATOR, MemberKindCheck.MEMBER_OR_EXTENSION, ValueParameterCountCheck.NONE),
            Checks(OperatorNames.NEXT, MemberKindCheck.MEMBER_OR_EXTENSION, ValueParameterCountCheck.NONE),
            Checks(
                OperatorNames.HAS_NEXT, MemberKindCheck.MEMBER_OR_EXTENSION, ValueParameterCountCheck.NONE,
                ReturnsBoolean.INSTANCE
            ),
            Checks(
                OperatorNames.RANGE_TO, MemberKindCheck.MEMBER_OR_EXTENSION, ValueParameterCountCheck.SINGLE,
                ParameterCheck.NO_DEFAULT_AND_VARARGS
            ),
            Checks(
                OperatorNames.RANGE_UNTIL, MemberKindCheck.MEMBER_OR_EXTENSION, ValueParameterCountCheck.SINGLE,
                ParameterCheck.NO_DEFAULT_AND_VARARGS
            ),

            Checks(OperatorNames.EQUALS, MemberKindCheck.MEMBER, additionalCheck = AdditionalChecks.EQUALS),
            Checks(
                OperatorNames.COMPARE_TO, MemberKindCheck.MEMBER_OR_EXTENSION, ReturnsInt.INSTANCE,
                ValueParameterCountCheck.SINGLE, ParameterCheck.NO_DEFAULT_AND_VARARGS
            ),
            Checks(
                OperatorNames.BINARY_OPERATION_NAMES, MemberKindCheck.MEMBER_OR_EXTENSION,
                ValueParameterCountCheck.SINGLE, ParameterCheck.NO_DEFAULT_AND_VARARGS
            ),
            Checks(
                OperatorNames.SIMPLE_UNARY_OPERATION_NAMES, MemberKindCheck.MEMBER_OR_EXTENSION,
                ValueParameterCountCheck.NONE
            ),

            Checks(
                listOf(OperatorNames.INC, OperatorNames.DEC), MemberKindCheck.MEMBER_OR_EXTENSION,
                additionalCheck = AdditionalChecks.INC_DEC
            ),
            Checks(
                OperatorNames.ASSIGNMENT_OPERATIONS, MemberKindCheck.MEMBER_OR_EXTENSION, ReturnsUnit.INSTANCE,
                ValueParameterCountCheck.SINGLE, ParameterCheck.NO_DEFAULT_AND_VARARGS
            ),
            Checks(
                OperatorNames.COMPONENT_REGEX, MemberKindCheck.MEMBER_OR_EXTENSION, ValueParameterCountCheck.NONE,
                additionalCheck = AdditionalChecks.COMPONENT
            )
        )
    }
}
