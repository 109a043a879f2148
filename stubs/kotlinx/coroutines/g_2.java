// Stand-in for kotlinx-coroutines' CancellableContinuationImpl: keeps the dispatcher it was resumed on.
package kotlinx.coroutines;

public class g_2 {
    public kotlinx.coroutines.android.d_2 resumedOn;

    /** Resumes without dispatching, on the given dispatcher. */
    public void z(kotlinx.coroutines.android.d_2 dispatcher) {
        resumedOn = dispatcher;
    }
}
