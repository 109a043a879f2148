// Stand-in for AndroidX core's Consumer, under its obfuscated name.
package androidx.core.util;

public interface a_2 {
    void accept(Object t);
}
