// Stand-in for Guava's FutureCallback under the name its caller uses; app.dispatch.FutureResultCallback is the one type.
package prirator;

import app.dispatch.FutureResultCallback;

public interface ResultCallback extends FutureResultCallback {
}
