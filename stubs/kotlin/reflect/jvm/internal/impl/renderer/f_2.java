// Stand-in for a kotlin-reflect renderer lambda: kind 1 writes a type with the renderer.
package kotlin.reflect.jvm.internal.impl.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.w;

public final class f_2 implements Function1<Object, CharSequence> {
    private final i_2 renderer;
    private final int kind;

    public f_2(i_2 renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        return kind == 1 ? renderer.U((w) value) : String.valueOf(value);
    }
}
