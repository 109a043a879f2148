// Stand-in for CameraX's ListFuture: the future of a list of futures, completed through its completer.
package futures;

import androidx.concurrent.futures.h_2;

public class CombinedListFuture {
    public h_2 completer;
}
