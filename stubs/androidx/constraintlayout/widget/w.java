// Stand-in for an R8-merged class; here ExoPlayer's LoadErrorInfo: a the error count, b the exception; and a request callback (a the register type) that hands the answer on to b.
package androidx.constraintlayout.widget;

import k4.RequestCallback;

public class w implements RequestCallback {
    public final int a;
    public final Object b;

    public w(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onSuccess(Object result) {
        ((RequestCallback) b).onSuccess(result);
    }

    @Override
    public void onFail(int code, String msg) {
        ((RequestCallback) b).onFail(code, msg);
    }
}
