// Stand-in for kotlin-reflect's ClassId.
package kotlin.reflect.jvm.internal.impl.name;

public class b_2 {
}
