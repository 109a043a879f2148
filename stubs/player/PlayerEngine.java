// Stand-in for PictureSelector's ExoPlayer engine: whether it is paused, its listeners and its handler.
package player;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PlayerEngine {
    public boolean paused;
    public final List<Object> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
}
