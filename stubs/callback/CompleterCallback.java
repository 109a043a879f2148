// Stand-in for an R8-merged Guava FutureCallback; here it passes a future's outcome to a completer.
package callback;

import androidx.concurrent.futures.h_2;
import com.google.common.util.concurrent.FutureCallback;

public class CompleterCallback implements FutureCallback {
    private final h_2 completer;

    public CompleterCallback(h_2 completer, int kind) {
        this.completer = completer;
    }

    @Override
    public void onFailure(Throwable t) {
        completer.b(t);
    }

    @Override
    public void onSuccess(Object result) {
        completer.a(result);
    }
}
