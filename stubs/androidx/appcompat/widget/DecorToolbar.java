// Stand-in for AppCompat's DecorToolbar: the toolbar's menu and its callbacks.
package androidx.appcompat.widget;

import android.view.Menu;

public interface DecorToolbar {
    void setMenuCallbacks(Object presenterCallback, Object menuCallback);

    Menu getMenu();
}
