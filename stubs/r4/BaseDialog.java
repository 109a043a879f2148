// Stand-in for an unknown library's dialog: the screen width it is sized to and its window insets.
package r4;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;

public class BaseDialog extends Dialog {
    public int screenWidth;
    public final Rect insets = new Rect();

    public BaseDialog(Context context) {
        super(context);
    }
}
