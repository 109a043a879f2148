// Stand-in for kotlin-reflect's ClassLiteralValue.
package kotlin.reflect.jvm.internal.impl.resolve.constants;

public class f_2 {
}
