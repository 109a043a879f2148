// Stand-in for Guava's FutureCallback as CameraX carries it, under the name the app uses.
package app.dispatch;

public interface FutureResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
