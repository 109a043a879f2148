/*
 * Return-type rule requiring Boolean, used by contains and hasNext; INSTANCE is its only object.
 */
package app.signature;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.d_2;

public final class ReturnsBoolean extends ReturnTypeChecker {
    public static final ReturnsBoolean INSTANCE = new ReturnsBoolean();

    private ReturnsBoolean() {
        super("Boolean", builtIns -> ((d_2) builtIns).booleanType);
    }
}
