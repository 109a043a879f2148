// Stand-in for kotlin-reflect's KotlinBuiltIns checks: a type is told by its text, such as "kotlin.Any?".
package builtins;

import kotlin.reflect.jvm.internal.impl.name.c_2;
import kotlin.reflect.jvm.internal.impl.types.w;

public final class BuiltInTypes {
    private BuiltInTypes() {
    }

    public static boolean isNothing(w type) {
        return isConstructedFromGivenClass(type, new c_2("kotlin.Nothing"));
    }

    public static boolean isAnyOrNullableAny(w type) {
        return isConstructedFromGivenClass(type, new c_2("kotlin.Any"));
    }

    /** Whether the type is of the class, nullable or not, with any type arguments. */
    public static boolean isConstructedFromGivenClass(w type, c_2 fqName) {
        String text = String.valueOf(type);
        int args = text.indexOf('<');
        if (args >= 0) {
            text = text.substring(0, args);
        }
        if (text.endsWith("?")) {
            text = text.substring(0, text.length() - 1);
        }
        return text.equals(fqName.toString());
    }
}
