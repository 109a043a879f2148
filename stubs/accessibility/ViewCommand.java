// Stand-in for AndroidX's AccessibilityViewCommand under the name that the swipe-dismiss action uses: e performs it, as action.ViewAction's perform.
package accessibility;

import android.view.View;

import action.ViewAction;

public interface ViewCommand extends ViewAction {
    boolean e(View view);

    @Override
    default boolean perform(View view) {
        return e(view);
    }
}
