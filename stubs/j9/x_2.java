// Stand-in for ExoPlayer's Loader.Callback: q completed, A canceled, S error (returns the retry action).
package j9;

import java.io.IOException;

public interface x_2 {
    void q(z_2 loadable, long elapsedRealtimeMs, long loadDurationMs);

    void A(z_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    a8.f_2 S(z_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
