// Stand-in for ExoPlayer's track output callbacks.
package playback;

import android.os.Looper;

import player.TrackInfo;

public interface TrackListener {
    void onEvent(Track track);

    void onTracksChanged(Looper looper, TrackInfo trackInfo);

    Track createTrack(int type);
}
