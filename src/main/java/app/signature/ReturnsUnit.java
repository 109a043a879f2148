/*
 * Return-type rule requiring Unit, used by the assignment operators; INSTANCE is its only object.
 */
package app.signature;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.d_2;

public final class ReturnsUnit extends ReturnTypeChecker {
    public static final ReturnsUnit INSTANCE = new ReturnsUnit();

    private ReturnsUnit() {
        super("Unit", builtIns -> ((d_2) builtIns).unitType);
    }
}
