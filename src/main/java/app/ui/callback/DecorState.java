package app.ui.callback;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * The decor state that the window insets listener updates: the view under the top inset, the
 * content's decor, the status bar guard and the rects reused for the insets.
 */
public class DecorState {
    public View topInsetView;
    public Rect tempRect;
    public Rect outRect;
    public ViewGroup subDecor;
    public View statusGuard;
    public Context context;
    public boolean overlayActionMode;
}
