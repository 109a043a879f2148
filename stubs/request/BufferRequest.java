// Stand-in for ExoPlayer RTSP's TransferRtpDataChannel: its channel is the port of the spec it opens.
package request;

import android.net.Uri;

public class BufferRequest implements Request {
    public int channel = -1;

    /** Opens on spec; the length is unknown (-1). */
    public long open(Uri spec) {
        channel = spec.getPort();
        return -1;
    }
}
