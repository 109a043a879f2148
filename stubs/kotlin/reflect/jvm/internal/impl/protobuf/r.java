// Stand-in for protobuf's Internal.EnumLiteMap in kotlin-reflect.
package kotlin.reflect.jvm.internal.impl.protobuf;

public interface r {
    Internal.EnumLite q(int number);
}
