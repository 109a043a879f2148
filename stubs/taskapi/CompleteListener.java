// Stand-in for Play services Tasks' OnCompleteListener.
package taskapi;

import tasks.CallbackTask;

public interface CompleteListener {
    void onComplete(CallbackTask task);
}
