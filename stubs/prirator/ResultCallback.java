// Stand-in for Guava's FutureCallback under the name this package uses; the same role as app.dispatch.FutureResultCallback.
package prirator;

import app.dispatch.FutureResultCallback;

public interface ResultCallback extends FutureResultCallback {
}
