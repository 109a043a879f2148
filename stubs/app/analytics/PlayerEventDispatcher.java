// Stand-in for ExoPlayer's DefaultAnalyticsCollector: its player, its period queue tracker and its error listeners.
package app.analytics;

import androidx.camera.camera2.internal.m1_2;

import com.google.android.exoplayer2.y1_2;

import java.util.concurrent.CopyOnWriteArrayList;

import app.events.ErrorListener;
import app.media.PeriodId;

public class PlayerEventDispatcher {
    public y1_2 player;
    public final m1_2 tracker = new m1_2();
    public final CopyOnWriteArrayList<ErrorListener> listeners = new CopyOnWriteArrayList<>();

    public void dispatchError(Integer windowIndex, PeriodId periodId, Exception error) {
        for (ErrorListener listener : listeners) {
            listener.onError(windowIndex, periodId, error);
        }
    }
}
