package utils;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.chat.base.config.ConfigStore;

import java.util.List;

import app.model2.ListUtils;

/**
 * The app's small helpers: list checks (handed on to ListUtils), the device id, the
 * layout parameters of a panel and the soft keyboard.
 */
public final class CommonUtils {
    public static final Device device = new Device();
    public static final Keyboard keyboard = new Keyboard();

    private CommonUtils() {
    }

    public static boolean isNotEmpty(List<?> list) {
        return ListUtils.isNotEmpty(list);
    }

    /** Parameters that fill the parent's width with the given height: -1 fills it, -2 wraps the content, else pixels. */
    public static ViewGroup.LayoutParams layoutParams(float height) {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
    }

    public static final class Device {
        /** This installation's id. */
        public String getDeviceId(Context context) {
            return ConfigStore.getDeviceId();
        }
    }

    public static final class Keyboard {
        public void showSoftKeyboard(Activity activity, EditText editText) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
