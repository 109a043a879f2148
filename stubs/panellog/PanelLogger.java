// Stand-in for PanelSwitchHelper's LogTracker.
package panellog;

import android.util.Log;

public final class PanelLogger {
    private PanelLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
