// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer: f gives a built-in class's Java analogue, or null.
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.e;

public class q_2 {
    public final Map<e, e> javaAnalogues = new HashMap<>();

    public e f(e builtInClass) {
        return javaAnalogues.get(builtInClass);
    }
}
