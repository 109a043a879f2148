// Stand-in for kotlin-reflect's ClassData: a class's metadata as a data finder gives it (nothing of it is read here).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public class g_2 {
}
