// Stand-in for AndroidX core's AccessibilityViewCommand, under the name the app uses.
package action;

import android.view.View;

public interface ViewAction {
    boolean perform(View view);
}
