// Stand-in for PictureSelector's ExoPlayer engine: its listeners, its handler and whether it is paused.
package player;

import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.util.ArrayList;
import java.util.List;

public class PlayerEngine {
    public final List<OnPlayerListener> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean paused;
}
