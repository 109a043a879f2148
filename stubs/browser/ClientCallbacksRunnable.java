// Stand-in for AndroidX media's browser-service requests that only name the client (disconnect, unregister; kind 0 or 1).
package browser;

public final class ClientCallbacksRunnable implements Runnable {
    public final Object binder;
    public final Object callbacks;
    public final int kind;

    public ClientCallbacksRunnable(Object binder, Object callbacks, int kind) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
