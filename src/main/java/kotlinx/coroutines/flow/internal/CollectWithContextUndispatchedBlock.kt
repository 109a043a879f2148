@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend block that collects the operator's upstream into the given collector
 * through [ChannelFlowOperator.flowCollect].
 */
private class CollectWithContextUndispatchedBlock<T>(
    private val owner: ChannelFlowOperator<*, T>
) {
    /**
     * Runs the owner's flowCollect directly with the given collector and returns only once that
     * collection has finished.
     */
    suspend operator fun invoke(collector: FlowCollector<T>) {
        owner.flowCollect(collector)
    }
}
