// Stand-in for PanelSwitchHelper's DisplayUtil.
package panelutil;

import android.content.Context;
import android.view.View;

public final class PanelDisplayUtils {
    private PanelDisplayUtils() {
    }

    /** The keyboard height taken when the system reports none: 300dp. */
    public static int defaultKeyboardHeight(Context context) {
        return (int) (300 * context.getResources().getDisplayMetrics().density);
    }

    public static int contentHeight(View view) {
        return view.getHeight();
    }
}
