/*
 * Tests CallbackDispatcher's accept for three values of its mode argument. Mode 0 hands the value
 * to its listener, mode 1 turns null into a failure result for the wrapped callback, and mode 2
 * replies to the list of pending listeners stored under a key in f_2.d and then removes that key.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import androidx.core.util.Consumer;
import app.media.c_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import y0.e;
import y0.f_2;

public class CallbackDispatcherTest {
    @Test
    public void modeZeroForwardsToItsListenerAndFailsWithoutOne() {
        List<Object> got = new ArrayList<>();
        new CallbackDispatcher((Consumer<Object>) got::add, 0).accept("x");
        assertEquals(List.of("x"), got);
        // The no-argument constructor sets no listener, so accept throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new CallbackDispatcher().accept("x"));
    }

    @Test
    public void modeOneDeliversAFailureResultForNull() {
        List<Object> got = new ArrayList<>();
        new CallbackDispatcher(new c_2(got::add), 1).accept(null);
        assertEquals(-3, ((e) got.get(0)).b);
    }

    @Test
    public void otherModesReplyToEachPendingListenerOnce() {
        List<Object> got = new ArrayList<>();
        ArrayList<Consumer<Object>> pending = new ArrayList<>(List.of(got::add, got::add));
        f_2.d.put("font", pending);
        e result = new e(0);
        CallbackDispatcher dispatcher = new CallbackDispatcher("font", 2);
        dispatcher.accept(result);
        // The second accept finds the key already removed. Both entries in got therefore come from
        // the first call, one for each pending listener.
        dispatcher.accept(result);
        assertEquals(List.of(result, result), got);
        assertFalse(f_2.d.containsKey("font"));
    }
}
