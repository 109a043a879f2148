/*
 * Return-type rule requiring Int, used by compareTo; INSTANCE is its only object.
 */
package app.signature;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.d_2;

public final class ReturnsInt extends ReturnTypeChecker {
    public static final ReturnsInt INSTANCE = new ReturnsInt();

    private ReturnsInt() {
        super("Int", builtIns -> ((d_2) builtIns).intType);
    }
}
