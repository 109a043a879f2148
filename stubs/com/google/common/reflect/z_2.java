// Stand-in for Guava's Types.disallowPrimitiveType under its obfuscated name.
package com.google.common.reflect;

import java.lang.reflect.Type;

public final class z_2 {
    private z_2() {
    }

    public static void b(String usedAs, Type[] types) {
        for (Type type : types) {
            if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
                throw new IllegalArgumentException("Primitive type '" + type + "' used as " + usedAs);
            }
        }
    }
}
