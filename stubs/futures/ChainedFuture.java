// Stand-in for CameraX's FutureChain: a future completed through the completer attached to it.
package futures;

import androidx.concurrent.futures.h_2;

public class ChainedFuture {
    public h_2 completer;
}
