// Stand-in for an R8-merged Guava FutureCallback; here it passes a future's outcome to a completer.
package callback;

import androidx.concurrent.futures.h_2;
import r4.b0_2;

public class CompleterCallback implements b0_2 {
    private final h_2 completer;

    public CompleterCallback(h_2 completer, int kind) {
        this.completer = completer;
    }

    @Override
    public void R(Throwable t) {
        completer.b(t);
    }

    @Override
    public void onSuccess(Object result) {
        completer.a(result);
    }
}
