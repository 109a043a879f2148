// Stand-in for kotlin-reflect's DeclarationDescriptor: a named declaration.
package declarations;

import kotlin.reflect.jvm.internal.impl.name.g_2;

public interface Declaration {
    g_2 getName();
}
