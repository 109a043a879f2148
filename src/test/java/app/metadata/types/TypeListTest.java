/*
 * Tests TypeList, which wraps the types of a Kotlin metadata type table. It rebuilds every type
 * from the table's first-nullable index onward as nullable. TypeList also acts as a subtitle with
 * a single event at time 0 whose cues are the whole type list.
 */
package app.metadata.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

import org.junit.Test;

public class TypeListTest {
    /** A table of three empty types, with the given first nullable index when it is not negative. */
    private static ProtoBuf.TypeTable table(int firstNullable) throws Exception {
        byte[] bytes = firstNullable < 0 ? new byte[] {10, 0, 10, 0, 10, 0} : new byte[] {10, 0, 10, 0, 10, 0, 16, (byte) firstNullable};
        return ProtoBuf.TypeTable.PARSER.parseFrom(new ByteArrayInputStream(bytes), ExtensionRegistryLite.getEmptyRegistry());
    }

    @Test
    public void typesFromTheFirstNullableOnAreRebuiltNullable() throws Exception {
        // With first-nullable index 1, type 0 keeps its non-nullable flag while types 1 and 2
        // become nullable.
        TypeList types = new TypeList(table(1));
        assertFalse(types.get(0).getNullable());
        assertTrue(types.get(1).getNullable());
        assertTrue(types.get(2).getNullable());

        ProtoBuf.TypeTable plain = table(-1);
        // Without a first-nullable index the table's own list is kept as the same object, not
        // rebuilt.
        assertSame(plain.getTypeList(), new TypeList(plain).getTypes());
    }

    @Test
    public void asASubtitleItHasOneEventWithTheWholeList() {
        TypeList types = new TypeList(Collections.emptyList(), 0);
        // No event follows time 5, so b returns -1, and the cues at any time are the type list
        // itself.
        assertEquals(-1, types.b(5L));
        assertEquals(0L, types.c(0));
        assertSame(types.getTypes(), types.i(5L));
        assertEquals(1, types.j());
    }
}
