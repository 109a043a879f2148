package a4;

import app.dispatch.DelegateHolder;

/**
 * The endpoint registry under its short name: hands each call on to the app's registry.
 */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    /** Runs the endpoint registered under sid with data and returns its result. */
    public Object i(Object data, String sid) {
        return DelegateHolder.hub.dispatchEndpoint(data, sid);
    }
}
