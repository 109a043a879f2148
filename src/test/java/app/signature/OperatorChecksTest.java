/*
 * Runs function descriptions through the OperatorChecks table and asserts the message each one
 * produces: null when every rule holds, otherwise the text of the first broken rule. The member
 * helper fills in the arguments that the passing cases share. Cases that need other values for the
 * third, fourth or last argument build the descriptor directly. A second test calls the Int and
 * Unit return-type checkers on their own.
 */
package app.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.e;

import org.junit.Test;

public class OperatorChecksTest {
    /**
     * Builds a function with the given name, return type and parameter types. The third argument
     * is List.class, the fourth is null and the last is true, which is the combination the passing
     * contains and equals cases use.
     */
    private static e member(String name, Class returnType, Class... parameterTypes) {
        return new e(name, returnType, List.class, null, Arrays.asList(parameterTypes), true);
    }

    /** The verdict of the first rules in the table that apply to the function's name. */
    private static String verdict(e function) {
        // Rules are tried in table order and only the first applicable set is checked. A name with
        // no rules at all throws, so it fails the test instead of passing.
        for (Checks checks : OperatorChecks.checks) {
            if (checks.isApplicable(function)) {
                return checks.check(function);
            }
        }
        throw new AssertionError("no rules for " + function.name);
    }

    @Test
    public void operatorRulesPassAMatchingFunctionAndNameTheFirstBrokenRule() {
        assertNull(verdict(member("contains", Boolean.class, Object.class)));
        assertEquals("must return Boolean", verdict(member("contains", Integer.class, Object.class)));
        assertEquals("must have one value parameter", verdict(member("contains", Boolean.class)));
        // With both the third and fourth arguments null, the member-or-extension rule fails. With
        // the last argument false, the default-values rule fails.
        assertEquals("must be a member or an extension function",
                verdict(new e("contains", Boolean.class, null, null, Collections.singletonList(Object.class), true)));
        assertEquals("must have no default values or varargs",
                verdict(new e("contains", Boolean.class, List.class, null, Collections.singletonList(Object.class), false)));

        // getValue passes with the fourth argument set instead of the third and with KProperty as
        // its second parameter. With String there, the KProperty rule fails. setValue with only
        // two parameters fails the rule that asks for at least 3.
        assertNull(verdict(new e("getValue", String.class, null, Object.class, Arrays.asList(Object.class, KProperty.class), true)));
        assertEquals("must take a KProperty as its second value parameter", verdict(member("getValue", String.class, Object.class, String.class)));
        assertEquals("must have at least 3 value parameters", verdict(member("setValue", Unit.class, Object.class, KProperty.class)));

        assertNull(verdict(member("equals", Boolean.class, Object.class)));
        // equals passes only with the third argument set. With only the fourth set, it fails as
        // not being a member. A List parameter in place of Object fails the rule that it must
        // override equals of Any.
        assertEquals("must be a member function",
                verdict(new e("equals", Boolean.class, null, List.class, Collections.singletonList(Object.class), true)));
        assertEquals("must override equals of Any", verdict(member("equals", Boolean.class, List.class)));
        assertNull(verdict(member("plus", List.class, Object.class)));
        // inc returning Object is not a subtype of its List receiver. Component functions are
        // numbered from 1, so component2 passes and component0 fails.
        assertEquals("must return a subtype of its receiver", verdict(member("inc", Object.class)));
        assertNull(verdict(member("component2", String.class)));
        assertEquals("must be numbered from 1", verdict(member("component0", String.class)));
    }

    @Test
    public void returnTypeCheckersCompareWithTheBuiltInType() {
        // The same compareTo returning Integer passes the Int checker with no message and fails
        // the Unit checker, which gives its own message.
        e compareTo = member("compareTo", Integer.class, Object.class);
        assertTrue(ReturnsInt.INSTANCE.check(compareTo));
        assertNull(ReturnsInt.INSTANCE.invalidMessage(compareTo));
        assertFalse(ReturnsUnit.INSTANCE.check(compareTo));
        assertEquals("must return Unit", ReturnsUnit.INSTANCE.invalidMessage(compareTo));
    }
}
