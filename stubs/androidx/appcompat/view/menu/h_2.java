// Stand-in for an R8-merged Runnable; kind 2 is AndroidX media's remove-subscription request, kept for the browser service.
package androidx.appcompat.view.menu;

public final class h_2 implements Runnable {
    public final int kind;
    public final Object binder;
    public final Object callbacks;
    public final String id;
    public final Object token;

    public h_2(int kind, Object binder, Object callbacks, String id, Object token) {
        this.kind = kind;
        this.binder = binder;
        this.callbacks = callbacks;
        this.id = id;
        this.token = token;
    }

    @Override
    public void run() {
    }
}
