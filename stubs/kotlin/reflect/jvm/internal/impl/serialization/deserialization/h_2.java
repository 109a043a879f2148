// Stand-in for kotlin-reflect's ClassDataFinder: o finds a class's data by its id, or null.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import kotlin.reflect.jvm.internal.impl.name.b_2;

public interface h_2 {
    g_2 o(b_2 classId);
}
