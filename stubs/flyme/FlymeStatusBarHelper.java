// Stand-in for Meizu's status bar helper: the reflective lookups of Flyme's window fields (absent elsewhere).
package flyme;

import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;

public final class FlymeStatusBarHelper {
    /** Flyme's statusBarColor field of the window's layout parameters, or null. */
    public static final Field layoutParamsFlagField;
    /** The light status bar flag of View, 0 when it has none. */
    public static final int lightStatusBarFlag;

    static {
        Field field = null;
        try {
            field = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (NoSuchFieldException ignored) {
            // not Flyme
        }
        layoutParamsFlagField = field;
        int flag = 0;
        try {
            flag = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        } catch (Exception ignored) {
            // before API 23
        }
        lightStatusBarFlag = flag;
    }
}
