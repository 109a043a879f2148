// Stand-in for AppCompat's ToolbarActionBar: its toolbar, window callback and whether the menu callbacks are set.
package d;

import android.view.Window;
import androidx.appcompat.widget.DecorToolbar;

public class m0_2 {
    public final DecorToolbar a;
    public final Window.Callback b;
    public boolean e;

    public m0_2(DecorToolbar a, Window.Callback b) {
        this.a = a;
        this.b = b;
    }
}
