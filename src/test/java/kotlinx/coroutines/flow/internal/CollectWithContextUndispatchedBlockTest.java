/*
 * Runs CollectWithContextUndispatchedBlock for a ChannelFlowOperatorImpl built over flowOf(1, 2,
 * 3). Its collector records each value and the context of the continuation it was called with. The
 * test checks that invoke returns Unit directly, that all three values arrive in order, and that
 * the caller's CoroutineName is present in the context of the last emission.
 */
package kotlinx.coroutines.flow.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class CollectWithContextUndispatchedBlockTest {
    @Test
    public void collectsTheUpstreamInTheGivenContext() {
        CoroutineName caller = new CoroutineName("caller");
        List<Object> values = new ArrayList<>();
        List<CoroutineContext> contexts = new ArrayList<>();
        FlowCollector<Integer> collector = (value, continuation) -> {
            values.add(value);
            contexts.add(continuation.getContext());
            return Unit.INSTANCE;
        };
        // The completion continuation supplies the caller's context. resumeWith does nothing,
        // because the test expects invoke to return Unit directly.
        Continuation<Unit> completion = new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return caller;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        ChannelFlowOperatorImpl<Integer> operator = new ChannelFlowOperatorImpl<>(
                FlowKt.flowOf(1, 2, 3), EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);

        assertSame(Unit.INSTANCE, new CollectWithContextUndispatchedBlock<>(operator).invoke(collector, completion));
        assertEquals(Arrays.asList(1, 2, 3), values);
        // contexts.get(2) is the context seen with the third value, 3.
        assertSame(caller, contexts.get(2).get(CoroutineName.Key));
    }
}
