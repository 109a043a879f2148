// Stand-in for AndroidX's AccessibilityViewCommand: performs an accessibility action on a view.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean e(View view);
}
