// Stand-in for xpopup's KeyboardUtils: hides the soft keyboard of a view's window.
package fd;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class e {
    private e() {
    }

    public static void c(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
