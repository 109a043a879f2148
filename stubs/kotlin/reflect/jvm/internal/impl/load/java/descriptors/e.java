// Stand-in for kotlin-reflect's function descriptor: what the operator checks read of a function, its types as classes.
package kotlin.reflect.jvm.internal.impl.load.java.descriptors;

import java.util.List;

public class e {
    public final String name;
    /** The return type. */
    public final Object g;
    /** The class that declares the function, or null at top level. */
    public final Class dispatchReceiverType;
    /** The receiver of an extension function, or null. */
    public final Class extensionReceiverType;
    public final List<Class> valueParameterTypes;
    /** No value parameter has a default value or is a vararg. */
    public final boolean plainParameters;

    public e(String name, Object returnType, Class dispatchReceiverType, Class extensionReceiverType,
            List<Class> valueParameterTypes, boolean plainParameters) {
        this.name = name;
        this.g = returnType;
        this.dispatchReceiverType = dispatchReceiverType;
        this.extensionReceiverType = extensionReceiverType;
        this.valueParameterTypes = valueParameterTypes;
        this.plainParameters = plainParameters;
    }
}
