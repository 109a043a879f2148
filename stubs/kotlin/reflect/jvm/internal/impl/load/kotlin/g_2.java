// Stand-in for kotlin-reflect's annotation loader: f() gives the visitor that adds an annotation's arguments to the list.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import java.util.List;

import com.bumptech.glide.load.engine.l_2;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import meta.SourceRef;

public interface g_2 {
    l_2 f(b_2 classId, SourceRef source, List result);
}
