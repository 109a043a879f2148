// Stand-in for AndroidX media's item and search requests answered through a result receiver.
package browser;

import android.os.Bundle;

public final class ResultRequestRunnable implements Runnable {
    public final Object binder;
    public final Object callbacks;
    public final String query;
    public final Bundle extras;
    public final Object receiver;

    public ResultRequestRunnable(Object binder, Object callbacks, String query, Object receiver) {
        this(binder, callbacks, query, null, receiver);
    }

    public ResultRequestRunnable(Object binder, Object callbacks, String query, Bundle extras, Object receiver) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.query = query;
        this.extras = extras;
        this.receiver = receiver;
    }

    /**
     * run does nothing here, unlike AndroidX media, which answers the request through its result
     * receiver.
     */
    @Override
    public void run() {
    }
}
