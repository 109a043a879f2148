// Stand-in for kotlin-reflect's ClassDescriptor: its member scope (C0) and its type constructor (o).
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.g_2;

public interface e extends ClassifierDescriptor {
    Scope C0();

    Constructor o();

    /** The classes declared in a class, by name. */
    interface Scope {
        Object getContributedClassifier(g_2 name, LookupLocation location);
    }

    /** The type constructor of a class: h gives its supertypes, a its class. */
    interface Constructor {
        Collection<?> h();

        ClassifierDescriptor a();
    }
}
