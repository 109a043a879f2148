// Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl: each option holds its value, read with a(options, property).
package kotlin.reflect.jvm.internal.impl.renderer;

import kotlin.reflect.KProperty;

public class m_2 {
    /** The options' properties, by index; the values do not depend on them. */
    public static final KProperty<?>[] Y = new KProperty<?>[48];

    public final Option g = new Option(false);
    public final Option i = new Option(true);
    public final Option k = new Option(false);
    public final Option l = new Option(false);
    public final Option o = new Option(false);
    public final Option q = new Option(true);
    public final Option x = new Option(false);
    public final Option A = new Option(false);
    public final Option G = new Option(true);
    public final Option H = new Option(PropertyAccessorRenderingPolicy.PRETTY);
    public final Option O = new Option(false);
    public final Option P = new Option(false);
    public final Option T = new Option(true);

    /** One option's value. */
    public static final class Option {
        public Object value;

        public Option(Object value) {
            this.value = value;
        }

        public Object a(Object options, KProperty<?> property) {
            return value;
        }
    }
}
