// Stand-in for the Tasks API's OnCompleteListener.
package taskapi;

import tasks.CallbackTask;

public interface CompleteListener {
    void onComplete(CallbackTask task);
}
