// Stand-in for an ExoPlayer loader callback: the clock start, the load result and the payload size.
package loader;

import media.Payload;

public interface LoadListener {
    void initClock();

    void onResult(boolean result);

    long getDataSize(Payload payload);
}
