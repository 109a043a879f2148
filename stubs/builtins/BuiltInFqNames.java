// Stand-in for kotlin-reflect's StandardNames.FqNames: the names of built-in classes.
package builtins;

import kotlin.reflect.jvm.internal.impl.name.c_2;

public final class BuiltInFqNames {
    public static final c_2 unit = new c_2("kotlin.Unit");

    private BuiltInFqNames() {
    }
}
