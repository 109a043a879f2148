// Stand-in for ExoPlayer's DisplayHelper.Listener: b gets the default display.
package ib;

import android.view.Display;

public interface b_2 {
    void b(Display display);
}
