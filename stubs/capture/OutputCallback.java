// Stand-in for CameraX's capture node termination callback: keeps the request and whether its surface terminated.
package capture;

import androidx.camera.core.n1_2;

import com.google.common.util.concurrent.FutureCallback;

public final class OutputCallback implements FutureCallback {
    public final n1_2 request;
    public final int kind;
    public boolean terminated;
    public Throwable failure;

    public OutputCallback(n1_2 request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onFailure(Throwable t) {
        failure = t;
    }

    @Override
    public void onSuccess(Object result) {
        terminated = true;
    }
}
