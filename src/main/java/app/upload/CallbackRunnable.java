/*
 * Delivers one event from a TransferState to a callback held in a Triple. Mode 0 passes the tag
 * and result to the second element. Any other mode passes the tag and a progress percentage to the
 * first element.
 */
package app.upload;

import kotlin.Triple;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final TransferState state;
    public final Triple callbacks;

    public CallbackRunnable(Triple callbacks, TransferState state, int mode) {
        this.mode = mode;
        this.callbacks = callbacks;
        this.state = state;
    }

    @Override
    public final void run() {
        // A null Triple, or a null callback in the chosen slot, makes the run do nothing.
        switch (this.mode) {
            case 0:
                if (callbacks != null) {
                    hf.BiCallback callback = (hf.BiCallback) callbacks.getSecond();
                    if (callback != null) {
                        callback.invoke(state.tag, state.result);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (callbacks != null) {
                    hf.BiCallback progressCallback = (hf.BiCallback) callbacks.getFirst();
                    if (progressCallback != null) {
                        // The value is computed in float and then truncated: 512 of 2048 bytes
                        // gives 25, and 999 of 1000 gives 99.
                        progressCallback.invoke(state.tag, (int) (((state.currentBytes * 1.0f) / state.totalBytes) * 100));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
