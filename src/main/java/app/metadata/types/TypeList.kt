/*
 * Wraps a protobuf type table's types as a list and applies the table's first-nullable index, so
 * later entries carry the nullable flag. The table constructor fixes kind to 1. The overrides
 * return constants, or the whole list whatever the position.
 */
package app.metadata.types

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeTable
import x8.f_2

/**
 * With firstNullable 2 and four types, indexes 2 and 3 become nullable in a rebuilt copy. Without
 * firstNullable, the table's own list is returned.
 */
private fun buildTypes(typeTable: TypeTable): List<Type> {
    val typeList = typeTable.typeList
    return if (typeTable.hasFirstNullable()) {
        val firstNullableIndex = typeTable.firstNullable
        val allTypes = typeTable.typeList
        val result = ArrayList<Type>(allTypes.size)
        for ((i, item) in allTypes.withIndex()) {
            // every type from the first nullable index onwards is marked nullable
            result += if (i >= firstNullableIndex) {
                item.toBuilder().setNullable(true).build()
            } else { item }
        }
        result
    } else { typeList }
}

class TypeList : f_2 {
    val kind: Int
    val types: List<Type>

    constructor(types: List<Type>, kind: Int) {
        this.kind = kind
        this.types = types
    }

    constructor(typeTable: TypeTable) {
        this.kind = 1
        this.types = buildTypes(typeTable)
    }

    override fun b(position: Long): Int = -1

    override fun c(index: Int): Long = 0

    override fun i(position: Long): List<Type> = types

    override fun j(): Int = 1

    operator fun get(requiredIndex: Int): Type = types[requiredIndex]
}
