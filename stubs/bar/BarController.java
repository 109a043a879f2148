// Stand-in for Material's BaseTransientBottomBar: its main-thread handler shows (0) and hides (1) a bar.
package bar;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BarController {
    public static final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        ((BarController) msg.obj).view.setVisibility(msg.what == 0 ? View.VISIBLE : View.GONE);
        return true;
    });
    public final View view;

    public BarController(View view) {
        this.view = view;
    }
}
