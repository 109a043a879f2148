// Stand-in for AndroidX media's connect and register-callbacks requests: the client's package, pid, uid and hints.
package browser;

import android.os.Bundle;

public final class ClientRequestRunnable implements Runnable {
    public final Object binder;
    public final Object callbacks;
    public final String packageName;
    public final int pid;
    public final int uid;
    public final Bundle hints;

    public ClientRequestRunnable(Object binder, Object callbacks, String packageName, int pid, int uid, Bundle hints) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
        this.hints = hints;
    }

    public ClientRequestRunnable(Object binder, Object callbacks, int uid, String packageName, int pid, Bundle hints) {
        this(binder, callbacks, packageName, pid, uid, hints);
    }

    /**
     * run does nothing in this stub, unlike AndroidX media, whose request runnables carry out the
     * client's request.
     */
    @Override
    public void run() {
    }
}
