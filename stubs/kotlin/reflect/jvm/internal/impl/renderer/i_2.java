// Stand-in for kotlin-reflect's DescriptorRendererImpl: writes the parts of a declaration as Kotlin text.
package kotlin.reflect.jvm.internal.impl.renderer;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import declarations.ClassDeclaration;
import declarations.Declaration;
import declarations.PropertyDeclaration;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.s_2;
import kotlin.reflect.jvm.internal.impl.name.g_2;
import kotlin.reflect.jvm.internal.impl.types.w;

public class i_2 {
    public final m_2 a = new m_2();
    public boolean startFromName;
    public boolean verbose;
    public final Set<DescriptorRendererModifier> modifiers = EnumSet.allOf(DescriptorRendererModifier.class);

    /** Whether rendering starts at the name. */
    public boolean p() {
        return startFromName;
    }

    /** Whether debug details are written. */
    public boolean s() {
        return verbose;
    }

    /** The modifiers that are written. */
    public Set<DescriptorRendererModifier> o() {
        return modifiers;
    }

    /** The context receivers, as "context(A, B) ". */
    public void z(List<?> contextReceivers, StringBuilder sb) {
        if (contextReceivers != null && !contextReceivers.isEmpty()) {
            sb.append("context(");
            join(contextReceivers, sb);
            sb.append(") ");
        }
    }

    /** The annotations; none are known to this stand-in. */
    public void w(StringBuilder sb, Object annotated, Object target) {
    }

    /** Writes a visibility other than public; whether it wrote one. */
    public boolean d0(kotlin.reflect.jvm.internal.impl.descriptors.m_2 visibility, StringBuilder sb) {
        if (visibility == null || (!verbose && visibility == kotlin.reflect.jvm.internal.impl.descriptors.m_2.PUBLIC)) {
            return false;
        }
        sb.append(F(visibility.name)).append(' ');
        return true;
    }

    /** Writes the modality unless it is the implied one. */
    public void I(Modality modality, StringBuilder sb, Modality implied) {
        if (modality != null && (verbose || modality != implied)) {
            K(modality.name().toLowerCase(Locale.ROOT), sb, true);
        }
    }

    /** The member modifiers (override, external); none are known to this stand-in. */
    public void H(Object descriptor, StringBuilder sb) {
    }

    /** The expect and actual modifiers; none are known to this stand-in. */
    public void G(StringBuilder sb, Object descriptor) {
    }

    /** The override modifier; none is known to this stand-in. */
    public void J(StringBuilder sb, s_2 function) {
    }

    /** The const and lateinit modifiers; none are known to this stand-in. */
    public void P(StringBuilder sb, s_2 function) {
    }

    /** The receiver type before the name; none is known to this stand-in. */
    public void R(StringBuilder sb, s_2 function) {
    }

    /** The receiver after the name; none is known to this stand-in. */
    public void S(StringBuilder sb, s_2 function) {
    }

    /** Writes the modifier followed by a space when it applies. */
    public void K(String modifier, StringBuilder sb, boolean applies) {
        if (applies) {
            sb.append(F(modifier)).append(' ');
        }
    }

    public String F(String keyword) {
        return keyword;
    }

    public String L(g_2 name, boolean rootRenderedElement) {
        return name.b();
    }

    public void M(Object descriptor, StringBuilder sb, boolean rootRenderedElement) {
        if (descriptor instanceof Declaration) {
            sb.append(L(((Declaration) descriptor).getName(), rootRenderedElement));
        }
    }

    /** The type parameters, as "<T, R>". */
    public void Z(List<?> typeParameters, StringBuilder sb, boolean withSpace) {
        if (typeParameters != null && !typeParameters.isEmpty()) {
            sb.append('<');
            join(typeParameters, sb);
            sb.append('>');
            if (withSpace) {
                sb.append(' ');
            }
        }
    }

    /** The type parameters of outer classes; none are known to this stand-in. */
    public void x(ClassDeclaration klass, StringBuilder sb) {
    }

    /** The value parameters, as "(a, b)". */
    public void c0(Collection<?> valueParameters, boolean synthesizedNames, StringBuilder sb) {
        sb.append('(');
        int index = 0;
        for (Object parameter : valueParameters) {
            if (index > 0) {
                sb.append(", ");
            }
            sb.append(synthesizedNames || !(parameter instanceof Declaration) ? "p" + index
                    : L(((Declaration) parameter).getName(), false));
            index++;
        }
        sb.append(')');
    }

    /** The where clause; none is known to this stand-in. */
    public void e0(List<?> typeParameters, StringBuilder sb) {
    }

    public String U(w type) {
        return String.valueOf(type);
    }

    /** The modality that goes without saying: abstract for an interface, final otherwise. */
    public static Modality t(ClassDeclaration klass) {
        return klass.k() == ClassKind.INTERFACE ? Modality.ABSTRACT : Modality.FINAL;
    }

    /** A space, unless the text is empty or ends with one. */
    public static void T(StringBuilder sb) {
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ' ') {
            sb.append(' ');
        }
    }

    /** A property, as "val name" or "var name". */
    public static void l(i_2 renderer, PropertyDeclaration property, StringBuilder sb) {
        renderer.K(property.isVar() ? "var" : "val", sb, true);
        renderer.M(property, sb, true);
    }

    private static void join(Collection<?> items, StringBuilder sb) {
        int index = 0;
        for (Object item : items) {
            if (index++ > 0) {
                sb.append(", ");
            }
            sb.append(item);
        }
    }
}
