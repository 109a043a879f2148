// Stand-in for kotlinx-coroutines' CancellableContinuation under its minified name: resumed on a dispatcher.
package kotlinx.coroutines;

import kotlinx.coroutines.android.d_2;

public interface g_2 {
    /** Resumes the continuation with Unit in the dispatcher's thread, without dispatching again. */
    void z(d_2 dispatcher);
}
