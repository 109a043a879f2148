// Stand-in for kotlin-reflect's protobuf Internal.EnumLiteMap, under its minified name.
package kotlin.reflect.jvm.internal.impl.protobuf;

public interface r {
    Internal.EnumLite q(int value);
}
