// Stand-in for kotlin-reflect's renderer lambdas: n writes a value parameter's name.
package kotlin.reflect.jvm.internal.impl.renderer;

import declarations.Declaration;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    public static final Function1<Object, CharSequence> n =
            parameter -> parameter instanceof Declaration ? ((Declaration) parameter).getName().b() : String.valueOf(parameter);

    private c_2() {
    }
}
