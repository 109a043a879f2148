// Stand-in for a minified kotlin-reflect storage type; d is its shared instance (no members called).
package kotlin.reflect.jvm.internal.impl.storage;

public class k_2 {
    public static final k_2 d = new k_2();
}
