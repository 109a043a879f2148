// Stand-in for Guava's Types.NativeTypeVariableEquals under its obfuscated name: on Java 9 and later a JDK type variable equals only another JDK one.
package com.google.common.reflect;

public final class v_2 {
    public static final boolean a = true;

    private v_2() {
    }
}
