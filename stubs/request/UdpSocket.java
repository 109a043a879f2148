// Stand-in for ExoPlayer RTSP's UdpDataSourceRtpDataChannel: a UDP socket bound to the spec's local port, with its RTCP peer.
package request;

import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

public final class UdpSocket implements Request, Closeable {
    public final Source source = new Source();
    public UdpSocket peer;

    public int getLocalPort() {
        return source.socket == null ? -1 : source.socket.getLocalPort();
    }

    @Override
    public void close() {
        source.close();
        if (peer != null) {
            peer.close();
        }
    }

    /** ExoPlayer's UdpDataSource: opens a socket on the spec's host and port. */
    public static final class Source {
        DatagramSocket socket;

        public long open(Uri spec) throws IOException {
            socket = new DatagramSocket(new InetSocketAddress(spec.getHost(), spec.getPort()));
            return -1;
        }

        void close() {
            if (socket != null) {
                socket.close();
                socket = null;
            }
        }
    }
}
