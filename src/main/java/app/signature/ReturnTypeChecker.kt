/*
 * Abstract checker: check compares the descriptor's g with the value expectedType yields for it,
 * and getMessage returns must return followed by the given type.
 */
package app.signature

import kotlin.collections.z_2

abstract class ReturnTypeChecker(type: String, val expectedType: (Any?) -> Any?) : Checker {
    val description = "must return $type"

    override fun getMessage() = description

    override fun check(descriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.e) =
        descriptor.g == expectedType(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.d_2.e(descriptor))

    override fun invalidMessage(descriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.e) =
        z_2.o(this, descriptor)
}
