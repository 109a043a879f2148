// Stand-in for CameraX's capture node termination callback: keeps the request and whether its surface terminated.
package capture;

import androidx.camera.core.n1_2;

import r4.b0_2;

public final class OutputCallback implements b0_2 {
    public final n1_2 request;
    public final int kind;
    public boolean terminated;
    public Throwable failure;

    public OutputCallback(n1_2 request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void R(Throwable t) {
        failure = t;
    }

    @Override
    public void onSuccess(Object result) {
        terminated = true;
    }
}
