/*
 * A FrameLayout built on the Application context that places itself in its own overlay window
 * above the app's screens.
 */
package app.floatview;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A view that floats over the app's screens in its own window.
 */
public class BaseFloatView extends FrameLayout {
    public BaseFloatView(Application application) {
        super(application);
    }

    /**
     * The window does not take focus, so key input stays with the screens below. Adding an overlay
     * window needs the platform's draw-over-apps permission.
     */
    public void show() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).addView(this, params);
    }
}
